/*
 * Sizes and positions the six string buttons from the measured height of the guitar image, then
 * binds the fragment's note text, in-tune image, high and low labels, voice line and the auto
 * button. It must run after layout, since getHeight is 0 before measurement and would give every
 * button zero size. Width, height and margins all scale linearly with that height.
 */
package app.tuner.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.suyanapps.tuner.R;

import www.cylloveghj.com.tuner.Fragment.GuitarFragment;

public class GuitarLayoutTask implements Runnable {

    public final GuitarFragment fragment;
    public final RelativeLayout.LayoutParams firstParams;
    public final RelativeLayout.LayoutParams secondParams;
    public final RelativeLayout.LayoutParams thirdParams;
    public final RelativeLayout.LayoutParams fourthParams;
    public final RelativeLayout.LayoutParams fifthParams;
    public final RelativeLayout.LayoutParams sixthParams;
    public final ImageView imageView;

    public GuitarLayoutTask(GuitarFragment fragment, ImageView imageView,
                            RelativeLayout.LayoutParams firstParams, RelativeLayout.LayoutParams secondParams,
                            RelativeLayout.LayoutParams thirdParams, RelativeLayout.LayoutParams fourthParams,
                            RelativeLayout.LayoutParams fifthParams, RelativeLayout.LayoutParams sixthParams) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.firstParams = firstParams;
        this.secondParams = secondParams;
        this.thirdParams = thirdParams;
        this.fourthParams = fourthParams;
        this.fifthParams = fifthParams;
        this.sixthParams = sixthParams;
    }

    @Override
    public void run() {
        int viewHeight = imageView.getHeight();
        // Worked example: at height 686, size is 686*175/1372 = 87.5, giving width 87 and height
        // 87.5*180/192 = 82.03, so 82; at 1372 the button is 175 by 164.
        float size = viewHeight * 175f / 1372f;
        int width = (int) size;

        // Height is derived from the unrounded width.
        int height = (int) (size * 180f / 192f);
        firstParams.width = width;
        firstParams.height = height;
        // Only firstParams and fourthParams, for mLeftButton1 and mRightButton1, get this larger
        // margin; at height 686 it is 117 against 67 for the other four.
        int firstMargin = (int) (viewHeight * 235f / 1372f);
        firstParams.topMargin = firstMargin;

        secondParams.width = width;
        secondParams.height = height;
        int secondMargin = (int) (viewHeight * 135f / 1372f);
        secondParams.topMargin = secondMargin;

        thirdParams.width = width;
        thirdParams.height = height;
        thirdParams.topMargin = secondMargin;

        fourthParams.width = width;
        fourthParams.height = height;
        fourthParams.topMargin = firstMargin;

        fifthParams.width = width;
        fifthParams.height = height;
        fifthParams.topMargin = secondMargin;

        sixthParams.width = width;
        sixthParams.height = height;
        sixthParams.topMargin = secondMargin;

        // Reassigning the mutated params requests a new layout pass; changing their fields alone
        // does not.
        fragment.mLeftButton1.setLayoutParams(firstParams);
        fragment.mLeftButton2.setLayoutParams(secondParams);
        fragment.mLeftButton3.setLayoutParams(thirdParams);

        fragment.mRightButton1.setLayoutParams(fourthParams);
        fragment.mRightButton2.setLayoutParams(fifthParams);
        fragment.mRightButton3.setLayoutParams(sixthParams);


        // VolumeListener returns early while the note text is null, so pitch readings are ignored
        // until this run binds it; the labels start empty or hidden.
        GuitarFragment.setCurrentNoteText(fragment, GuitarFragment.getFragmentRootView(fragment).findViewById(R.id.myTextView));
        GuitarFragment.getCurrentNoteText(fragment).setText("");
        GuitarFragment.setInTuneImage(fragment, GuitarFragment.getFragmentRootView(fragment).findViewById(R.id.myImag_duigou));
        GuitarFragment.getInTuneImage(fragment).setVisibility(View.GONE);

        GuitarFragment.setGaoDiText(fragment, GuitarFragment.getFragmentRootView(fragment).findViewById(R.id.textgaole));
        GuitarFragment.getGaoDiText(fragment).setVisibility(View.GONE);
        GuitarFragment.setDiDiText(fragment, GuitarFragment.getFragmentRootView(fragment).findViewById(R.id.textdile));
        GuitarFragment.getDiDiText(fragment).setVisibility(View.GONE);

        GuitarFragment.setVoiceLineView(fragment, GuitarFragment.getFragmentRootView(fragment).findViewById(R.id.voicLine));

        // The auto button is found in the host activity's views, not the fragment root;
        // getActivity must be non-null when this runs.
        GuitarFragment.setAutoButton(fragment, fragment.getActivity().findViewById(R.id.barRightButton));
        GuitarFragment.getAutoButton(fragment).setVisibility(View.VISIBLE);
        GuitarFragment.getAutoButton(fragment).setOnClickListener(new GuitarSwitchClickListener(GuitarLayoutTask.this));
    }
}
