package app.core.sdk.feature.ui.popup;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.sdk.R;
import app.util2.StringDecryptor;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdDialogInfo;

/**
 * The base of the red-packet popups: shows the layout of the subclass, fills it from the dialog info handed in the
 * intent, and closes on the close button; the open button closes with RESULT_OK.
 */
public abstract class PackRewardActivity extends AppCompatActivity implements View.OnClickListener {

    public AdDialogInfo packInfo;
    public TextView titleText;
    public View closeButtonView;
    public ViewGroup adLayout;

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void loadData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Object info = getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        packInfo = info instanceof AdDialogInfo ? (AdDialogInfo) info : null;
        initViews();
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v != closeButtonView) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /** Enlarges the title by the scale and keeps it within the width (dp). */
    public void updateTitleSize(float scale, int maxWidthDp) {
        if (titleText == null) {
            return;
        }
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleText.getTextSize() * scale);
        titleText.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthDp,
                getResources().getDisplayMetrics()));
    }

    /** Marks a button that plays a video first with the video icon. */
    public void setVideoIcon(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.qfq_pop_video_icon, 0, 0, 0);
    }
}
