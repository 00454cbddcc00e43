/*
 * Fragment that tunes a ukulele against one selected string. onCreateView reads the "zidong"
 * auto-mode flag from the "save" preferences, wires the four string buttons and registers a
 * UkuleleVolumeListener built on this fragment as MainActivity's pitch listener. checkTuning takes
 * a pitch value x and compares it with the inclusive range of whichever string button is selected.
 * The result updates the note text, the tune indicator and the high and low tips. tallyNote keeps
 * run-length counters that drive the ding sound and the spoken low or high prompts. noteText,
 * tuneIndicator, highTip, lowTip and autoButton are assigned only through their setters and must
 * be set before pitches or clicks arrive.
 */
package www.cylloveghj.com.tuner.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import app.tuner.ui.fragment.UkuleleLayoutTask;
import app.tuner.ui.fragment.UkuleleTuneListener;
import app.tuner.ui.fragment.UkuleleVolumeListener;
import app.util.TtsManager;

import www.cylloveghj.com.tuner.MainActivity;
import www.cylloveghj.com.tuner.MyApplication;

/**
 * 尤克里里。
 */
public class UkuleleFragment extends Fragment {

    public View rootView;
    public Boolean autoMode;
    public ImageButton leftButton1, leftButton2, rightButton1, rightButton2, autoButton;
    public TextView noteText, highTip, lowTip;
    public ImageView tuneIndicator;
    /**
     * Each note counter holds how many readings of that note came in a row, because tallyNote
     * zeroes every other counter on each call; stringIndex starts at 1 in auto mode and is read
     * into the spoken prompt.
     */
    public int countA = 0, countE = 0, countC = 0, countG = 0,
            highCount = 0, lowCount = 0,
            errorLimit = 180, // 连续偏低或偏高多少次后语音提示
            stringLimit = 200, // 某音连续命中多少次后播放提示音
            stringIndex;
    public SharedPreferences prefs;
    /**
     * Created lazily in checkTuning the first time a note run reaches stringLimit.
     */
    public AudioPlayer dingPlayer;
    public VoiceLineView voiceLine;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ukulele_fragment, container, false);
        // prefs must be assigned first because loadAutoMode reads it on the next line.
        prefs = getActivity().getSharedPreferences("save",Context.MODE_PRIVATE);
        // autoMode must be loaded before initViews, which unboxes it in an if; getBoolean returns
        // a primitive with default false, so the field is never null here.
        loadAutoMode();
        // initViews finds every view through rootView, so it has to be set before that call.
        rootView = view;
        initViews();
        // Casts the host to MainActivity, so hosting this fragment in any other activity throws
        // ClassCastException.
        bindActivity();
        return view;
    }

    /**
     * 初始自适应手机界面。
     */
    @SuppressWarnings("deprecation")
    public void initViews() {
        ImageView ukuleleImg = rootView.findViewById(R.id.ukuleleImg);
        leftButton1 = rootView.findViewById(R.id.uLeft1);
        leftButton2 = rootView.findViewById(R.id.uLeft2);
        rightButton1 = rootView.findViewById(R.id.uRight1);
        rightButton2 = rootView.findViewById(R.id.uRight2);
        RelativeLayout.LayoutParams l1 = (RelativeLayout.LayoutParams) leftButton1.getLayoutParams();
        RelativeLayout.LayoutParams l2 = (RelativeLayout.LayoutParams) leftButton2.getLayoutParams();
        RelativeLayout.LayoutParams r1 = (RelativeLayout.LayoutParams) rightButton1.getLayoutParams();
        RelativeLayout.LayoutParams r2 = (RelativeLayout.LayoutParams) rightButton2.getLayoutParams();
        // post queues the layout task to run after this method returns, handing it the four
        // buttons' layout params to change.
        ukuleleImg.post(new UkuleleLayoutTask(this, ukuleleImg, l1, l2, r1, r2));
        // Each button gets its own listener instance; onClick tells them apart by view id.
        leftButton1.setOnClickListener(new StringButtonListener());
        leftButton2.setOnClickListener(new StringButtonListener());
        rightButton1.setOnClickListener(new StringButtonListener());
        rightButton2.setOnClickListener(new StringButtonListener());
        // Auto mode speaks a prompt with string number 1, clears the low and high runs, and
        // selects button 2, whose range is G.
        if (autoMode) {
            stringIndex = 1;
            TtsManager.getInstance().speak("请拨动左边第" + stringIndex + "根琴弦");
            lowCount = 0;
            highCount = 0;

            selectButton(2);
        }
    }

    /**
     * 绑定MainActivity。
     */
    public void bindActivity() {
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setPitchListener(new UkuleleVolumeListener(this));
    }

    /**
     * 载入自动调弦模式的配置。
     */
    public void loadAutoMode() {
        autoMode = prefs.getBoolean("zidong", false);
    }

    /**
     * 调弦练耳的选中动画。
     */
    public final void selectButton(int index) {
        // Clearing all four first keeps at most one button selected; an index outside 1 to 4
        // leaves none selected, and checkTuning then updates nothing.
        leftButton1.setSelected(false);
        leftButton2.setSelected(false);
        rightButton1.setSelected(false);
        rightButton2.setSelected(false);
        switch (index) {
            case 1:
                leftButton1.setSelected(true);
                break;
            case 2:
                leftButton2.setSelected(true);
                break;
            case 3:
                rightButton1.setSelected(true);
                break;
            case 4:
                rightButton2.setSelected(true);
                break;
        }
    }

    /**
     * 统计连续检测到的音名以及偏低、偏高的次数。
     */
    public final void tallyNote(String note) {
        // Each case increments one counter and zeroes the rest, so A, A, E leaves countA 0 and
        // countE 1. Any other string, such as "cancel", zeroes everything, and a null note throws
        // NullPointerException.
        switch (note) {
            case "A":
                countA++;
                countE = 0;
                countC = 0;
                countG = 0;
                lowCount = 0;
                highCount = 0;
                break;
            case "E":
                countA = 0;
                countE++;
                countC = 0;
                countG = 0;
                lowCount = 0;
                highCount = 0;
                break;
            case "C":
                countA = 0;
                countE = 0;
                countC++;
                countG = 0;
                lowCount = 0;
                highCount = 0;
                break;
            case "G":
                countA = 0;
                countE = 0;
                countC = 0;
                countG++;
                lowCount = 0;
                highCount = 0;
                break;
            case "dile":
                countA = 0;
                countE = 0;
                countC = 0;
                countG = 0;
                lowCount++;
                highCount = 0;
                break;
            case "gaole":
                countA = 0;
                countE = 0;
                countC = 0;
                countG = 0;
                lowCount = 0;
                highCount++;
                break;
            default:
                countA = 0;
                countE = 0;
                countC = 0;
                countG = 0;
                lowCount = 0;
                highCount = 0;
        }
    }

    /* 监视各根调弦的情况，负责调弦统计以及提示 */
    public final void checkTuning(float x) {
        // A ding fires only while both error runs are below errorLimit and some note run has
        // reached stringLimit. For example, countG reaching 200 with lowCount and highCount at 0
        // qualifies. The & operators evaluate every operand but give the same logical-and result.
        if ((lowCount < errorLimit) & (highCount < errorLimit) &//低音高音统计
                ((countA >= stringLimit) || (countE >= stringLimit)
                        || (countC >= stringLimit) || (countG >= stringLimit))) {
            if (dingPlayer == null)
                dingPlayer = new AudioPlayer(MyApplication.getContext());
            // Skips when a ding is still playing or the indicator is hidden, which means the
            // latest reading was out of range or absent.
            if (dingPlayer.isPlaying() || tuneIndicator.getVisibility() == View.GONE)
                return;
            dingPlayer.playResource(R.raw.sound_ding);
            dingPlayer.setListener(new UkuleleTuneListener(this));
        }
        // Strictly greater, so 181 consecutive low readings are needed. Resetting both runs
        // restarts the count so the prompt does not repeat on every reading, and else-if allows at
        // most one prompt per call.
        if (lowCount > errorLimit) {
            TtsManager.getInstance().speak("低了，请拧紧琴弦！！！");
            Toast.makeText(MyApplication.getContext(),
                    "低了，请拧紧琴弦！！！",
                    Toast.LENGTH_SHORT).show();
            lowCount = 0;
            highCount = 0;
        } else if (highCount > errorLimit) {
            TtsManager.getInstance().speak("高了，请拧松琴弦！！！");
            Toast.makeText(MyApplication.getContext(),
                    "高了，请拧松琴弦！！！",
                    Toast.LENGTH_SHORT).show();
            lowCount = 0;
            highCount = 0;
        }
        // The first selected button picks the range and note name. With none selected, the display
        // and counters are left untouched. For example, x = 391 with leftButton2 selected falls
        // inside 390 to 393 and shows G.
        if (leftButton1.isSelected())
            updateTuningDisplay(x, 260, 263, "C");
        else if (leftButton2.isSelected())
            updateTuningDisplay(x, 390, 393, "G");
        else if (rightButton1.isSelected())
            updateTuningDisplay(x, 328, 331, "E");
        else if (rightButton2.isSelected())
            updateTuningDisplay(x, 439, 441, "A");
    }

    /**
     * 更新各调弦音指示图标和提示文字。
     *
     * @param x  接收到的音高。
     * @param low 该音高有效范围最低值。
     * @param high 该音高有效范围最高值。
     * @param string 调弦音的标准自然音名。
     */
    public final void updateTuningDisplay(float x, int low, int high, String string) {
        // The range test runs before the x == -1 check, and that check runs before x < low;
        // otherwise -1, being below every low bound, would be tallied as "dile". A NaN x matches
        // no branch and changes nothing.
        if (x >= low && x <= high) {
            noteText.setText(string);
            tuneIndicator.setVisibility(View.VISIBLE);
            highTip.setVisibility(View.GONE);
            lowTip.setVisibility(View.GONE);
            tallyNote(string);
            return;
        }
        // -1 is treated as no pitch: text and icons are cleared and "cancel" zeroes every counter.
        if (x == -1) {
            noteText.setText("");
            tuneIndicator.setVisibility(View.GONE);
            highTip.setVisibility(View.GONE);
            lowTip.setVisibility(View.GONE);
            tallyNote("cancel");
            return;
        }
        // For example, x = 250 against 260 to 263 shows the note name with the low tip and
        // increments lowCount through "dile".
        if (x < low) {
            noteText.setText(string);
            tuneIndicator.setVisibility(View.GONE);
            highTip.setVisibility(View.GONE);
            lowTip.setVisibility(View.VISIBLE);
            tallyNote("dile");
            return;
        }
        if (x > high) {
            noteText.setText(string);
            tuneIndicator.setVisibility(View.GONE);
            highTip.setVisibility(View.VISIBLE);
            lowTip.setVisibility(View.GONE);
            tallyNote("gaole");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void saveAutoMode(Boolean flag){
        // Writes under the same key loadAutoMode reads; commit writes synchronously on the calling
        // thread, and a null flag throws on unboxing.
        prefs.edit().putBoolean("zidong",flag).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /* 提供资源的get与set方法 */
    public TextView getNoteText(){
        return noteText;
    }
    public void setNoteText(TextView noteText){
        this.noteText = noteText;
    }
    public View getRootView() { return rootView; }
    /**
     * These counter setters let other classes restart a note run from outside.
     */
    public void setCountE(int countE) { this.countE = countE; }
    public void setCountA(int countA) { this.countA = countA; }
    public void setCountC(int countC) { this.countC = countC; }
    public void setCountG(int countG) { this.countG = countG; }
    public VoiceLineView getVoiceLine() { return voiceLine; }
    public void setVoiceLine(VoiceLineView voiceLine) { this.voiceLine = voiceLine; }
    public ImageButton getAutoButton() { return autoButton; }
    public void setAutoButton(ImageButton autoButton) { this.autoButton = autoButton; }
    public Boolean getAutoMode() {
        return autoMode;
    }
    public void setAutoMode(Boolean autoMode) {
        this.autoMode = autoMode;
    }
    public void setStringIndex(int stringIndex) { this.stringIndex = stringIndex; }
    public void setHighCount(int highCount) { this.highCount = highCount; }
    public void setLowCount(int lowCount) { this.lowCount = lowCount; }
    public AudioPlayer getDingPlayer() { return dingPlayer; }
    public TextView getHighTip() { return highTip; }
    public void setHighTip(TextView highTip) { this.highTip = highTip; }
    public TextView getLowTip() { return lowTip; }
    public void setLowTip(TextView lowTip) { this.lowTip = lowTip; }
    public int getCurrentStringIndex() { return stringIndex; }
    // 返回当前琴弦序号后自增
    public int incrementStringIndex() { return stringIndex++; }
    public ImageView getTuneIndicator() { return tuneIndicator; }
    public void setTuneIndicator(ImageView tuneIndicator) { this.tuneIndicator = tuneIndicator; }

    /**
     * 尤克里里调弦练耳。界面四个不同调弦按钮的OnClick实现。
     */
    private class StringButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Tapping any string leaves auto mode, deselects the auto button and persists false
            // before the selection changes, so autoButton must already be set. An unrecognized id
            // keeps the previous selection.
            autoMode = false;
            autoButton.setSelected(false);
            saveAutoMode(autoMode);
            switch (view.getId()) {
                case R.id.uLeft1:
                    selectButton(1);
                    break;
                case R.id.uLeft2:
                    selectButton(2);
                    break;
                case R.id.uRight1:
                    selectButton(3);
                    break;
                case R.id.uRight2:
                    selectButton(4);
                    break;
            }
        }
    }
}
