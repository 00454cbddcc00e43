/*
 * Sizes and places the ukulele page's four string buttons in proportion to the image view's
 * height. It then binds the page's note text, tune indicator, high and low tips and voice line
 * into the fragment, hiding all but the line. Last, it shows the title bar's auto button and gives
 * it a UkuleleSwitchClickListener holding this task. Because UkuleleVolumeListener drops readings
 * until the note text is bound, the page reacts to the microphone only after this task has run.
 */
package app.tuner.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.suyanapps.tuner.R;

import www.cylloveghj.com.tuner.Fragment.UkuleleFragment;

/**
 * Ukulele twin of GuitarLayoutTask: sizes the four string buttons from the laid-out image's
 * height, then binds the page's views and the title bar's auto toggle.
 */
public class UkuleleLayoutTask implements Runnable {

    public final UkuleleFragment fragment;
    public final ImageView imageView;
    public final RelativeLayout.LayoutParams leftFirstParams;
    public final RelativeLayout.LayoutParams leftSecondParams;
    public final RelativeLayout.LayoutParams rightFirstParams;
    public final RelativeLayout.LayoutParams rightSecondParams;

    public UkuleleLayoutTask(UkuleleFragment fragment, ImageView imageView,
                             RelativeLayout.LayoutParams leftFirstParams, RelativeLayout.LayoutParams leftSecondParams,
                             RelativeLayout.LayoutParams rightFirstParams, RelativeLayout.LayoutParams rightSecondParams) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.leftFirstParams = leftFirstParams;
        this.leftSecondParams = leftSecondParams;
        this.rightFirstParams = rightFirstParams;
        this.rightSecondParams = rightSecondParams;
    }

    @Override
    public void run() {
        // The height is read when the task runs; before the image is laid out it is 0, and every
        // size below would then be 0.
        int viewHeight = imageView.getHeight();
        // Same proportions as the guitar page: the first button of each side sits lower.
        float size = viewHeight * 175f / 1372f;
        // For a 1372 px image: size 175, width 175, height (int)(175 × 180 / 192) = 164, first
        // margin 235 and second margin 135.
        int width = (int) size;
        int height = (int) (size * 180f / 192f);
        int firstMargin = (int) (viewHeight * 235f / 1372f);
        int secondMargin = (int) (viewHeight * 135f / 1372f);
        // Every button first gets the second margin, and the two first buttons are then
        // overwritten, so one loop serves all four.
        for (RelativeLayout.LayoutParams params : new RelativeLayout.LayoutParams[]{
                leftFirstParams, leftSecondParams, rightFirstParams, rightSecondParams}) {
            params.width = width;
            params.height = height;
            params.topMargin = secondMargin;
        }
        leftFirstParams.topMargin = firstMargin;
        rightFirstParams.topMargin = firstMargin;
        // The params were edited in place, so each view gets them set again to have the new size
        // applied.
        fragment.leftButton1.setLayoutParams(leftFirstParams);
        fragment.leftButton2.setLayoutParams(leftSecondParams);
        fragment.rightButton1.setLayoutParams(rightFirstParams);
        fragment.rightButton2.setLayoutParams(rightSecondParams);

        View root = fragment.getRootView();
        fragment.setNoteText(root.findViewById(R.id.myTextView));
        fragment.getNoteText().setText("");
        fragment.setTuneIndicator(root.findViewById(R.id.myImag_duigou));
        fragment.getTuneIndicator().setVisibility(View.GONE);
        fragment.setHighTip(root.findViewById(R.id.textgaole));
        fragment.getHighTip().setVisibility(View.GONE);
        fragment.setLowTip(root.findViewById(R.id.textdile));
        fragment.getLowTip().setVisibility(View.GONE);
        fragment.setVoiceLine(root.findViewById(R.id.voicLine));

        // The auto button is in the activity's title bar, not in the fragment's view.
        fragment.setAutoButton(fragment.getActivity().findViewById(R.id.barRightButton));
        fragment.getAutoButton().setVisibility(View.VISIBLE);
        // This replaces the ToggleButtonListener that MainActivity.initTitleBar set on the same
        // button.
        fragment.getAutoButton().setOnClickListener(new UkuleleSwitchClickListener(this));
    }
}
