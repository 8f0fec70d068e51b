/*
 * Drives the dial pad screen with Robolectric. Digit and delete keys edit the number, and the call
 * key starts the call screen with these extras: the number, the logged-in phone, the configured
 * URL and the password.
 */
package com.talsalia.yingtexun;

import android.content.Intent;
import android.widget.TextView;

import com.garvotor.app.customer.R;
import com.talsalia.yingtexun.utils.YingTeXunInfo;
import com.talsalia.yingtexun.utils.YingTeXunSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackDialActivityTest {

    @Test
    public void digitsBuildTheNumberAndCallOpensCallActivity() {
        // The SDK config supplies the URL that must come back as the url extra.
        YingTeXunSDK.config("http://api.example/icallApi.php", "1", "KEY");
        YingTeXunInfo.phone = "13900000009";
        YingTeXunInfo.pwd = "pw9";
        BackDialActivity activity = Robolectric.setupActivity(BackDialActivity.class);
        TextView number = activity.findViewById(R.id.tv_number);

        // Pressing delete on an empty number leaves it empty.
        activity.findViewById(R.id.cpt_number_ibDel).performClick();
        assertEquals("", number.getText().toString());
        for (int id : new int[]{R.id.cpt_number_ib1, R.id.cpt_number_ib3, R.id.cpt_number_ib5, R.id.cpt_number_ib0}) {
            activity.findViewById(id).performClick();
        }
        assertEquals("1350", number.getText().toString());
        // Delete removes only the last digit, so 1350 becomes 135.
        activity.findViewById(R.id.cpt_number_ibDel).performClick();
        assertEquals("135", number.getText().toString());

        activity.findViewById(R.id.cpt_number_ibCall).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        // The dialled number goes into the to extra, and the user fields set above go into phone
        // and pwd.
        assertEquals("135", call.getStringExtra("to"));
        assertEquals("13900000009", call.getStringExtra("phone"));
        assertEquals("http://api.example/icallApi.php", call.getStringExtra("url"));
        assertEquals("pw9", call.getStringExtra("pwd"));
    }
}
