/*
 * Shows a privacy settings screen as a three-row list: a personalized recommendation switch, a
 * user agreement row and a privacy policy row. The last two rows open YinsiActivity. The switch
 * state lives in the "save" shared preferences under the key isGeXingHua and defaults to true.
 * loadSettings copies the stored value into personalizedRecommend, and setPersonalizedRecommend
 * writes a value back. The adapter reloads the setting whenever it builds row 0, so a toggle is
 * saved first and the list is then rebuilt to pick up the stored value.
 */
package www.cylloveghj.com.tuner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.suyanapps.tuner.R;

import app.common.ui.base.util.AppUtils;

public class PrivacySettingActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    /**
     * Cached copy of the stored switch state. It stays null until loadSettings runs, so reading it
     * earlier would fail when it is unboxed.
     */
    public Boolean personalizedRecommend;

    public void loadSettings() {
        personalizedRecommend = prefs.getBoolean("isGeXingHua", true);
    }

    public void setPersonalizedRecommend(Boolean  personalizedRecommend){
        // commit writes synchronously. The personalizedRecommend field is not changed here and
        // only refreshes on the next loadSettings call.
        prefs.edit().putBoolean("isGeXingHua",personalizedRecommend).commit();
    }

    public ListView listView;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);

        // This must happen before initListView, because building row 0 calls loadSettings, which
        // reads prefs.
        prefs = this.getSharedPreferences("save", MODE_PRIVATE);
        initTitleBar();
        AppUtils.getInstance().setupStatusBar(this);
        initListView();
    }


    public final void initTitleBar() {
        final ImageButton backBtn_left = findViewById(R.id.barLeftButton);
        final TextView textView_left = findViewById(R.id.barLeftTextView);
        ImageButton backBtn_right = findViewById(R.id.barRightButton);
        ImageButton barRightButton2 = findViewById(R.id.barRightButton2);
        TextView textView_right = findViewById(R.id.barRightTextView);
        titleView = findViewById(R.id.bartitleText);


        backBtn_left.setVisibility(View.VISIBLE);
        textView_left.setVisibility(View.VISIBLE);
        textView_right.setVisibility(View.GONE);
        backBtn_right.setVisibility(View.GONE);
        barRightButton2.setVisibility(View.GONE);

        backBtn_left.setImageResource(R.drawable.back);

        textView_left.setText("返回");
        textView_left.setTextColor(Color.BLACK);
        titleView.setText("隐私设置");
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17f);

        backBtn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textView_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void initListView() {
        listView = findViewById(R.id.listView_privacysetting);
        SettingsAdapter adapter = new SettingsAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 is toggled only through its switch button, so a tap on the row itself does
                // nothing.
                if (i == 0) {
                    //个性化推荐由开关按钮处理
                } else if (i == 1) {
                    //用户协议
                    Intent intent = new Intent(PrivacySettingActivity.this, YinsiActivity.class);
                    // The TAG extra is 1 for the user agreement row, and the privacy policy row
                    // below sends 2.
                    intent.putExtra("TAG", 1);
                    startActivity(intent);
                } else if (i == 2) {
                    //隐私协议
                    Intent intent = new Intent(PrivacySettingActivity.this, YinsiActivity.class);
                    intent.putExtra("TAG", 2);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fixed three-row adapter. getItem and getItemId carry no data because each row is built from
     * its position alone.
     */
    public class SettingsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the recycled view is ignored, so each
            // row's visibility setup starts from the layout defaults.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_listview_privacysetting, null);

            ImageView head_imageView = v.findViewById(R.id.item_imageview_PrivacySetListView);
            head_imageView.setVisibility(View.GONE);
            TextView fileName_textView = v.findViewById(R.id.item_textview_fileName_PrivacySetListView);
            final ImageButton imageButton_kaiguan = v.findViewById(R.id.item_button_kaiguan_PrivacySetListView);
            imageButton_kaiguan.setVisibility(View.GONE);
            ImageButton imageButton_jiantou = v.findViewById(R.id.item_button_jiantou_PrivacySetListView);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fileName_textView.getLayoutParams();
            // The label height is set to 60 dp, converted to pixels by AppUtils.
            int fileNameHeight = AppUtils.getInstance().dpToPx(PrivacySettingActivity.this, 60);

            layoutParams.height = fileNameHeight;
            fileName_textView.setLayoutParams(layoutParams);




            if (i == 0) {
                //个性化推荐
                v.setEnabled(false);
                fileName_textView.setText("个性化推荐");
                imageButton_kaiguan.setVisibility(View.VISIBLE);
                imageButton_jiantou.setVisibility(View.INVISIBLE);

                // The setting is reloaded on every rebuild so the switch matches the stored value
                // after a toggle.
                loadSettings();
                imageButton_kaiguan.setSelected(personalizedRecommend);
                imageButton_kaiguan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The new value is flipped from the cached field. For example, true
                        // becomes false, is shown, and is saved. notifyDataSetChanged then
                        // rebuilds row 0, and its loadSettings call sets the field to false, so
                        // the next tap flips it back to true.
                        Boolean s = !personalizedRecommend;
                        imageButton_kaiguan.setSelected(s);
                        setPersonalizedRecommend(s);
                        ((SettingsAdapter) listView.getAdapter()).notifyDataSetChanged();
                    }
                });

            } else if (i == 1) {
                //用户协议
                fileName_textView.setText("用户协议");
            } else if (i == 2) {
                //隐私政策
                fileName_textView.setText("隐私政策");
            }
            return v;
        }
    }
}
