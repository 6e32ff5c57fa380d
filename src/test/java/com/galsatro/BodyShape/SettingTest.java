/*
 * A Robolectric test of the Setting screen. It checks that the info line shows the photo folder's
 * path and that the share, more, privacy and email rows each start the expected intent.
 */
package com.galsatro.BodyShape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galsatro.BodyShape.Commonclasses.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void linksStartTheirIntentsAndTheInfoLineNamesThePhotoFolder() throws Exception {
        Setting setting = Host.start(Setting.class, null).get();

        assertEquals("/storage/emulated/0/Body Shape/", ((TextView) setting.findViewById(R.id.info)).getText().toString());

        setting.findViewById(R.id.share).performClick();
        // The share row starts a chooser, so the send intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent share = Host.next(setting).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Body Shape"));
        setting.findViewById(R.id.more).performClick();
        // The more-apps link is checked against the same constant that HomeScreenTest uses.
        assertEquals(HomeScreenTest.MORE_APPS, Host.next(setting).getDataString());
        setting.findViewById(R.id.privacy).performClick();
        assertEquals(setting.getString(R.string.Privacylink), Host.next(setting).getDataString());
        setting.findViewById(R.id.email).performClick();
        Intent email = Host.next(setting);
        // The email goes to a mailto: address taken from the EmailofAuthor string resource, with a
        // fixed subject.
        assertEquals("mailto:" + setting.getString(R.string.EmailofAuthor), email.getDataString());
        assertEquals("Body Shape Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
