/*
 * Shows a settings page with three fixed rows (rating, feedback, privacy) whose taps are handled
 * by SettingsItemClickListener. Static wrappers let that listener and the dialog button listeners
 * call back into the fragment to open the options dialog or start a feedback email. initListView
 * needs rootView, so it runs only after onCreateView has inflated the layout.
 */
package www.cylloveghj.com.tuner.Fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.suyanapps.tuner.R;

import app.tuner.ui.fragment.DialogCancelListener;
import app.tuner.ui.fragment.RateAppClickListener;
import app.tuner.ui.fragment.SettingsButtonListener;
import app.tuner.ui.fragment.SettingsItemClickListener;

public class SettingFragment extends Fragment {
    /** 设置界面*/

    public View rootView;

    //供外部监听器调用的静态方法
    public static void showOptionsDialog(SettingFragment fragment) {
        fragment.openOptionsDialog();
    }

    public static void startFeedbackEmail(SettingFragment fragment) {
        fragment.sendFeedbackEmail();
    }

    public final void initListView() {
        ListView mListView=rootView.findViewById(R.id.listView_fragmentsetting);
        mListView.setAdapter(new SettingAdapter());
        mListView.setOnItemClickListener(new SettingsItemClickListener(this));
    }
    /**
     * Row content is chosen by position alone: position 0 is rating, 1 is feedback, and any other
     * position shows privacy. getCount fixes the list at three rows, and getItem and getItemId
     * return no item data.
     */
    private class SettingAdapter extends BaseAdapter{

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row view is inflated for each call, without reusing convertView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_listview_setting, null);
            ImageView bigImg = view.findViewById(R.id.img_setbox);
            bigImg.setImageResource(R.drawable.set_list_box);
            ImageView mItemImg = view.findViewById(R.id.item_img_setbox);
            TextView mItemTxt = view.findViewById(R.id.item_text_setbox);
            if(position==0){
                mItemImg.setImageResource(R.drawable.set_icon_haoping);
                mItemTxt.setText("给我们好评");
            }else if(position==1){
                mItemImg.setImageResource(R.drawable.set_icon_fankui);
                mItemTxt.setText("意见反馈");
            }else{
                mItemImg.setImageResource(R.drawable.set_icon_yinsi);
                mItemTxt.setText("隐私政策");
            }
            return view;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }

    /** 向开发者发送反馈邮箱 */
    public final void sendFeedbackEmail(){
        // ACTION_SENDTO with a mailto URI limits the choice of handlers to email apps; the subject
        // carries the app name and the body starts a feedback template.
        Intent email = new Intent(Intent.ACTION_SENDTO);
        // 收件人
        email.setData(Uri.parse("mailto:feedback@tuner.example"));
        // 邮件标题
        email.putExtra(Intent.EXTRA_SUBJECT, "Feedback-"+getString(R.string.app_name));
        // 邮件内容
        email.putExtra(Intent.EXTRA_TEXT, "意见反馈："+"\n"+"应用市场: "+"");
        // startActivity throws ActivityNotFoundException when no app handles the intent; this is
        // caught and shown as a short toast instead of crashing.
        try {
            startActivity(email);
        } catch (ActivityNotFoundException e){
            Toast.makeText(getActivity(),"您没有安装任何邮箱应用",Toast.LENGTH_SHORT).show();
        }
    }

    /** 吐槽Alertdialog */
    public final void openOptionsDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity(), R.style.myAlertDialog);
        View view=View.inflate(getActivity(),R.layout.myalertdialog_layout,null);
        builder.setView(view);
        // Cancelable, so the back key or a touch outside also closes the dialog.
        builder.setCancelable(true);

        ImageButton tuCaoBtn=view.findViewById(R.id.Alert_Btn_tucao);
        ImageButton gulizhichiBtn=view.findViewById(R.id.Alert_Btn_guli);
        ImageButton closeButton=view.findViewById(R.id.Alert_Btn_Close);

        // The dialog is created and shown first, and its buttons are wired afterwards; the close
        // listener receives the dialog instance, while the other two listeners receive only this
        // fragment.
        final AlertDialog dialog = builder.create();
        dialog.show();
        //吐槽按钮事件操作
        tuCaoBtn.setOnClickListener(new SettingsButtonListener(this));
        closeButton.setOnClickListener(new DialogCancelListener(this, dialog));
        // 鼓励支持按钮（好评应用）
        gulizhichiBtn.setOnClickListener(new RateAppClickListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView=inflater.inflate(R.layout.fragment_setting,container,false);

        initListView();

        return rootView;
    }

}
