/*
 * Drives a guitar-tuning screen: pitch samples arrive through updatePitch, which compares each
 * sample with the bounds of the highlighted string, updates the note label and the in-tune, high
 * and low indicators, and keeps counts of how many consecutive samples landed in, below or above
 * those bounds. When a string count reaches highThreshold the fragment plays a chime, and when the
 * low or high count passes lowThreshold it speaks and toasts a tighten or loosen hint, then
 * restarts counting. Selecting a string by tapping turns auto mode off and saves that choice.
 * Static wrappers expose fields and methods so helper classes in other packages can read and
 * change the same state the fragment uses.
 */
package www.cylloveghj.com.tuner.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.suyanapps.tuner.R;

import app.tuner.ui.AudioPlayer;
import app.tuner.ui.fragment.GuitarCompletionListener;
import app.tuner.ui.fragment.GuitarLayoutTask;
import app.tuner.ui.fragment.VolumeListener;
import app.util.TtsManager;

import www.cylloveghj.com.tuner.MainActivity;
import www.cylloveghj.com.tuner.MyApplication;

public class GuitarFragment extends Fragment {

    /** 高低命中次数的阈值，以及各弦命中次数的阈值*/
    public int lowThreshold=180;
    /**
     * Both values are compared as raw sample counts: a low or high streak must exceed lowThreshold
     * (181 samples) to trigger a spoken hint, while a string streak must reach highThreshold (200
     * samples) for the chime, and the chime also needs both low and high streaks under
     * lowThreshold.
     */
    public int highThreshold=200;

    //各弦命中次数
    public int mHitCountE;
    /**
     * Each counter holds a streak, not a total: recordStringHit increments one counter and zeroes
     * all others on every sample, so any differing sample restarts the count.
     */
    public int mHitCountA;
    public int mHitCountD;
    public int mHitCountG;
    public int mHitCountB;
    public int mHitCountE1;
    public int mHitCountLow;
    public int mHitCountHigh;
    //自动调音时当前的弦序号
    public int mSelectedString;
    //是否自动调音
    public Boolean autoTune;

    public TextView mCurrentNoteText;
    public ImageView mInTuneImage;
    public AudioPlayer mPlayer;
    public TextView mGaoDiText;
    public TextView mDiDiText;

    public VoiceLineView mVoiceLineView;

    public ImageButton mAutoButton;
    public ImageButton mLeftButton1;
    public ImageButton mLeftButton2;
    public ImageButton mLeftButton3;
    public ImageButton mRightButton1;
    public ImageButton mRightButton2;
    public ImageButton mRightButton3;

    /**
     * Assigned in onCreateView before loadAutoSetting and saveAutoSetting use it; null until then.
     */
    public SharedPreferences sharedPreferences;

    //供外部辅助类读写本页面状态的静态方法
    public static TextView getCurrentNoteText(GuitarFragment fragment) {
        return fragment.mCurrentNoteText;
    }

    public static View getFragmentRootView(GuitarFragment fragment) {
        return fragment.rootView;
    }

    public static int setHitCountE1(GuitarFragment fragment, int count) {
        fragment.mHitCountE1 = count;
        return count;
    }

    public static int setHitCountB(GuitarFragment fragment, int count) {
        fragment.mHitCountB = count;
        return count;
    }

    public static int setHitCountG(GuitarFragment fragment, int count) {
        fragment.mHitCountG = count;
        return count;
    }

    public static int setHitCountD(GuitarFragment fragment, int count) {
        fragment.mHitCountD = count;
        return count;
    }

    public static int setHitCountA(GuitarFragment fragment, int count) {
        fragment.mHitCountA = count;
        return count;
    }

    public static int setHitCountE(GuitarFragment fragment, int count) {
        fragment.mHitCountE = count;
        return count;
    }

    public static Boolean isAutoTune(GuitarFragment fragment) {
        return fragment.autoTune;
    }

    public static int getSelectedString(GuitarFragment fragment) {
        return fragment.mSelectedString;
    }

    public static int incrementSelectedString(GuitarFragment fragment) {
        // Post-increment, so the value returned is the index before the increase; with
        // mSelectedString 2 this returns 2 and leaves 3 stored.
        return fragment.mSelectedString++;
    }

    public static TextView setCurrentNoteText(GuitarFragment fragment, TextView textView) {
        fragment.mCurrentNoteText = textView;
        return textView;
    }

    public static void highlightString(GuitarFragment fragment, int index) {
        fragment.selectString(index);
    }

    public static ImageView getInTuneImage(GuitarFragment fragment) {
        return fragment.mInTuneImage;
    }

    public static AudioPlayer getPlayer(GuitarFragment fragment) {
        return fragment.mPlayer;
    }

    public static TextView getGaoDiText(GuitarFragment fragment) {
        return fragment.mGaoDiText;
    }

    public static TextView getDiDiText(GuitarFragment fragment) {
        return fragment.mDiDiText;
    }

    public static VoiceLineView getVoiceLineView(GuitarFragment fragment) {
        return fragment.mVoiceLineView;
    }

    public static ImageButton getAutoButton(GuitarFragment fragment) {
        return fragment.mAutoButton;
    }

    public static int setSelectedString(GuitarFragment fragment, int selectedString) {
        fragment.mSelectedString = selectedString;
        return selectedString;
    }

    public static int setHitCountLow(GuitarFragment fragment, int count) {
        fragment.mHitCountLow = count;
        return count;
    }

    public static int setHitCountHigh(GuitarFragment fragment, int count) {
        fragment.mHitCountHigh = count;
        return count;
    }

    public static TextView setGaoDiText(GuitarFragment fragment, TextView textView) {
        fragment.mGaoDiText = textView;
        return textView;
    }

    public static TextView setDiDiText(GuitarFragment fragment, TextView textView) {
        fragment.mDiDiText = textView;
        return textView;
    }

    public static void onPitchChanged(GuitarFragment fragment, float pitch) {
        fragment.updatePitch(pitch);
    }

    public static ImageView setInTuneImage(GuitarFragment fragment, ImageView imageView) {
        fragment.mInTuneImage = imageView;
        return imageView;
    }

    public static VoiceLineView setVoiceLineView(GuitarFragment fragment, VoiceLineView voiceLineView) {
        fragment.mVoiceLineView = voiceLineView;
        return voiceLineView;
    }

    public static ImageButton setAutoButton(GuitarFragment fragment, ImageButton button) {
        fragment.mAutoButton = button;
        return button;
    }

    public static Boolean setAutoTune(GuitarFragment fragment, Boolean autoTune) {
        fragment.autoTune = autoTune;
        return autoTune;
    }

    /** 点击弦按钮：关闭自动调音，并选中对应的弦*/
    private class ButtonClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Any manual string choice leaves auto mode, and the new setting is written to
            // preferences at once so it holds on the next onCreateView.
            autoTune=false;
            mAutoButton.setSelected(false);
            saveAutoSetting(autoTune);

            switch (v.getId()){
                case R.id.gLeft1:
                    //D弦
                    selectString(1);
                    break;
                case R.id.gLeft2:
                    //A弦
                    selectString(2);
                    break;
                case R.id.gLeft3:
                    //E弦
                    selectString(3);
                    break;
                case R.id.gRight1:
                    //G弦
                    selectString(4);
                    break;
                case R.id.gRight2:
                    //B弦
                    selectString(5);
                    break;
                case R.id.gRight3:
                    //E1弦
                    selectString(6);
                    break;
                default:
                    break;
            }
        }
    }

    /** 点中哪个弦，高亮显示哪个弦*/
    public final void selectString(int index){
        mLeftButton1.setSelected(false);
        mLeftButton2.setSelected(false);
        mLeftButton3.setSelected(false);
        mRightButton1.setSelected(false);
        mRightButton2.setSelected(false);
        mRightButton3.setSelected(false);

        switch (index){
            case 1:
                mLeftButton1.setSelected(true);
                break;
            case 2:
                mLeftButton2.setSelected(true);
                break;
            case 3:
                mLeftButton3.setSelected(true);
                break;
            case 4:
                mRightButton1.setSelected(true);
                break;
            case 5:
                mRightButton2.setSelected(true);
                break;
            case 6:
                mRightButton3.setSelected(true);
                break;
            default:
                break;
        }
    }

    //注册音高监听
    public void registerListener(){
        ((MainActivity)getActivity()).setPitchListener(new VolumeListener(this));
    }

    //加载自动按钮的状态
    public void loadAutoSetting(){
        // Default false when the key has never been saved; this must run before Init, which
        // unboxes autoTune and would throw on null.
        autoTune=sharedPreferences.getBoolean("zidong",false);
    }

    public View rootView;
    public void Init(){

        ImageView mGuitarImg = rootView.findViewById(R.id.guitarImg);

        mLeftButton1 = rootView.findViewById(R.id.gLeft1);
        mLeftButton2 = rootView.findViewById(R.id.gLeft2);
        mLeftButton3 = rootView.findViewById(R.id.gLeft3);
        mRightButton1 = rootView.findViewById(R.id.gRight1);
        mRightButton2 = rootView.findViewById(R.id.gRight2);
        mRightButton3 = rootView.findViewById(R.id.gRight3);

        // The casts assume the six buttons sit directly in a RelativeLayout; these parameter
        // objects are passed on so the layout task can reposition the buttons.
        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) mLeftButton1.getLayoutParams();
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) mLeftButton2.getLayoutParams();
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) mLeftButton3.getLayoutParams();
        RelativeLayout.LayoutParams param4 = (RelativeLayout.LayoutParams) mRightButton1.getLayoutParams();
        RelativeLayout.LayoutParams param5 = (RelativeLayout.LayoutParams) mRightButton2.getLayoutParams();
        RelativeLayout.LayoutParams param6 = (RelativeLayout.LayoutParams) mRightButton3.getLayoutParams();

        //设置imageview附加属性
        mGuitarImg.post(new GuitarLayoutTask(this,mGuitarImg,param1,param2,param3,param4,param5,param6));

        //设置按钮事件
        mLeftButton1.setOnClickListener(new ButtonClickListener());
        mLeftButton2.setOnClickListener(new ButtonClickListener());
        mLeftButton3.setOnClickListener(new ButtonClickListener());
        mRightButton1.setOnClickListener(new ButtonClickListener());
        mRightButton2.setOnClickListener(new ButtonClickListener());
        mRightButton3.setOnClickListener(new ButtonClickListener());

        // In auto mode the speech prompt names the first string, both low and high streaks start
        // from zero, and the third left button is highlighted so that samples are judged against
        // its bounds from the start.
        if(autoTune){
            //自动模式时，语音提示拨动第一根弦
            mSelectedString=1;
            TtsManager.getInstance().speak("请拨动左边第"+mSelectedString+"根琴弦");
            //重置高低命中次数
            mHitCountLow =0;
            mHitCountHigh =0;
            //显示所选的选项
            selectString(3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        rootView=inflater.inflate(R.layout.fragment_guitar,container,false);

        // Order matters: preferences must exist before loadAutoSetting reads them, and autoTune
        // must be loaded before Init branches on it; the pitch listener is registered last so no
        // sample reaches updatePitch before the views are found.
        sharedPreferences=getActivity().getSharedPreferences("save",Context.MODE_PRIVATE);
        //加载自动按钮的状态
        loadAutoSetting();
        //加载控件并进行初始化
        Init();
        //注册监听器
        registerListener();

        return rootView;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    //从别的页面退回到电子吉他页面
    @Override
    public void onResume(){
        super.onResume();
    }

    //根据实时音高更新命中次数与显示
    public final void updatePitch(float dPitch){
        Log.v("打印数值",
                "count_dile="+ mHitCountLow +"count_gaole="+ mHitCountHigh
                        +"count_E1="+mHitCountE1+"count_B="+ mHitCountB+"count_G="+ mHitCountG+
                        "count_D="+ mHitCountD+"count_A="+ mHitCountA+"count_E="+ mHitCountE);
        //高低命中次数都未超过阈值，且有一根弦的命中次数达到阈值时，播放提示音
        if(mHitCountLow <lowThreshold & mHitCountHigh <lowThreshold
                &!(mHitCountE1<highThreshold&&mHitCountB<highThreshold&&mHitCountG<highThreshold
                &&mHitCountD<highThreshold&&mHitCountA<highThreshold&&mHitCountE<highThreshold)){

            // The player is created on first need and then reused across samples.
            if(mPlayer==null){
                mPlayer=new AudioPlayer(MyApplication.getContext());
            }
            // While the chime is still playing, or when the in-tune image is hidden, the method
            // returns here, so this sample neither triggers hints nor updates the display.
            if(mPlayer.isPlaying()
                    ||mInTuneImage.getVisibility()== View.GONE
            ){
                return;
            }else {
                mPlayer.playResource(R.raw.sound_ding);
                // The completion listener is attached after playback starts and receives this
                // fragment, so it can act on fragment state once the chime ends.
                mPlayer.setListener(new GuitarCompletionListener(this));
            }
        }

            //低音，显示扫描到音高低
            Log.v("打印","低了："+ mHitCountLow +"高了："+ mHitCountHigh);
            // Uses strict greater-than, so 181 consecutive low samples are needed; resetting both
            // streaks afterwards means the hint repeats only after another full run of 181
            // samples.
            if(mHitCountLow >lowThreshold){
                //语音提示
                TtsManager.getInstance().speak("低了，请拧紧琴弦！！！");
                Toast.makeText(MyApplication.getContext(),"低了，请拧紧琴弦！！！",Toast.LENGTH_SHORT).show();
                //低,小于当前音需要增大
                //重置高低命中次数
                mHitCountLow =0;
                mHitCountHigh =0;

            }else if(mHitCountHigh>lowThreshold){
                //高音，显示扫描到音高了
                TtsManager.getInstance().speak("高了，请拧松琴弦！！！");
                Toast.makeText(MyApplication.getContext(),"高了，请拧松琴弦！！！",Toast.LENGTH_SHORT).show();
                //高,大于当前音需要减小
                //重置高低命中次数
                mHitCountLow =0;
                mHitCountHigh =0;
            }

        //根据选中的弦判断音高
        if(mLeftButton1.isSelected()){
            updateDisplay(dPitch ,145,148,"D");
        }else if(mLeftButton2.isSelected()){
            updateDisplay(dPitch ,109,111,"A");
        }else if(mLeftButton3.isSelected()){
            updateDisplay(dPitch ,81,84,"E");
        }else if(mRightButton1.isSelected()){
            updateDisplay(dPitch ,194,197,"G");
        }else if(mRightButton2.isSelected()){
            updateDisplay(dPitch ,245,248,"B");
        }else if(mRightButton3.isSelected()){
            updateDisplay(dPitch ,328,331,"E1");
        }else {
            updateDisplay(-1,0,0,"cancel");
        }
    }

    /** 根据某个弦的音高范围来判断是什么音高<BR>*/
    public final void updateDisplay(float dFrequency,int PreFrequency,int NextFrequency,String Chord) {
        // Bounds are inclusive: with bounds 145 and 148, a sample of 146 marks the string in tune,
        // 140 counts as low and 150 as high.
        if(dFrequency>=PreFrequency&&dFrequency<=NextFrequency) {
            //set the UI elements 显示扫描中的当前音符
            mCurrentNoteText.setText(Chord);
            mInTuneImage.setVisibility(View.VISIBLE);
            mGaoDiText.setVisibility(View.GONE);
            mDiDiText.setVisibility(View.GONE);
            recordStringHit(Chord);
        }
        else if(dFrequency==-1)
        {
            mCurrentNoteText.setText("");
            mInTuneImage.setVisibility(View.GONE);
            mGaoDiText.setVisibility(View.GONE);
            mDiDiText.setVisibility(View.GONE);
            recordStringHit("cancel");
        }
        //若<当前音,显示低音图片
        else if(dFrequency<PreFrequency) {
            mCurrentNoteText.setText(Chord);
            mInTuneImage.setVisibility(View.GONE);
            mGaoDiText.setVisibility(View.GONE);
            mDiDiText.setVisibility(View.VISIBLE);
            //统计该音被扫描的次数
            recordStringHit("dile");
        }
        //若>当前音,显示高音图片
        else if(dFrequency>NextFrequency) {
            mCurrentNoteText.setText(Chord);
            mInTuneImage.setVisibility(View.GONE);
            mGaoDiText.setVisibility(View.VISIBLE);
            mDiDiText.setVisibility(View.GONE);
            //统计该音被扫描的次数
            recordStringHit("gaole");
        }
    }

    /** 实时统计各弦被扫描的次数<BR>*/
    public final void recordStringHit(String hitAction){
        // Every case zeroes all counters except the one it increments, so at most one counter is
        // non-zero after each call; the default case, reached by cancel or any unknown label,
        // zeroes all eight.
        switch (hitAction){
            case "D":
                //当前弦命中次数次数+1
                mHitCountE1=0;
                mHitCountB=0;
                mHitCountG=0;
                mHitCountD++;
                mHitCountA=0;
                mHitCountE=0;
                mHitCountLow =0;
                mHitCountHigh =0;
                break;
            case "A":
                mHitCountE1=0;
                mHitCountB=0;
                mHitCountG=0;
                mHitCountD=0;
                mHitCountA++;
                mHitCountE=0;
                mHitCountLow =0;
                mHitCountHigh =0;
                break;
            case "E":
                mHitCountE1=0;
                mHitCountB=0;
                mHitCountG=0;
                mHitCountD=0;
                mHitCountA=0;
                mHitCountE++;
                mHitCountLow =0;
                mHitCountHigh =0;
                break;
            case "G":
                mHitCountE1=0;
                mHitCountB=0;
                mHitCountG++;
                mHitCountD=0;
                mHitCountA=0;
                mHitCountE=0;
                mHitCountLow =0;
                mHitCountHigh =0;
                break;
            case "B":
                mHitCountE1=0;
                mHitCountB++;
                mHitCountG=0;
                mHitCountD=0;
                mHitCountA=0;
                mHitCountE=0;
                mHitCountLow =0;
                mHitCountHigh =0;
                break;
            case "E1":
                mHitCountE1++;
                mHitCountB=0;
                mHitCountG=0;
                mHitCountD=0;
                mHitCountA=0;
                mHitCountE=0;
                mHitCountLow =0;
                mHitCountHigh =0;
                Log.v("打印E1：",""+ mHitCountE1);
                break;
            case "dile":
                mHitCountE1=0;
                mHitCountB=0;
                mHitCountG=0;
                mHitCountD=0;
                mHitCountA=0;
                mHitCountE=0;
                mHitCountLow++;
                mHitCountHigh =0;

                break;
            case "gaole":
                mHitCountE1=0;
                mHitCountB=0;
                mHitCountG=0;
                mHitCountD=0;
                mHitCountA=0;
                mHitCountE=0;
                mHitCountLow =0;
                mHitCountHigh++;
                break;
            default:
                mHitCountE1=0;
                mHitCountB=0;
                mHitCountG=0;
                mHitCountD=0;
                mHitCountA=0;
                mHitCountE=0;
                mHitCountLow =0;
                mHitCountHigh =0;
                break;
        }
    }

    /**
     * commit writes synchronously on the calling thread, so the value is stored before this method
     * returns.
     */
    public void saveAutoSetting(Boolean isZiDong){
        //是否自动调音
        sharedPreferences.edit().putBoolean("zidong",isZiDong).commit();
    }
}
