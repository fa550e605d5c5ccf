package lib.core.client.sdk.ui.popup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.StringDecryptor;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo2;

/**
 * The experience pop-up a web page opens (WebJsBridge.openExpPopDialog): shows the title and description of the
 * ad info it is handed; a tap closes it.
 */
public class ExpPopActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdInfo2 info = (AdInfo2) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (info == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(info.title);
        TextView desc = new TextView(this);
        desc.setText(info.desc);
        layout.addView(title);
        layout.addView(desc);
        layout.setOnClickListener(v -> finish());
        setContentView(layout);
    }
}
