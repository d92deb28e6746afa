/*
 * Covers the more tab's update check and its about text. Each update test points the system
 * property update.url at a file URI, clicks the check button and idles until no progress dialog is
 * showing, then reads the resulting alert or toast. The property is cleared after every test.
 */
package com.weltazo.myismt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sbmaster.piammt.R;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The path is relative to the working directory the tests run in.
	 */
	static final File STAND_IN = new File("stubs/update/mt_update.txt");

	MainFragmentActivity activity;

	@Before
	public void start()
	{
		activity = AppStart.launch();
		activity.findViewById(R.id.tab_more).performClick();
		AppStart.idle();
	}

	@After
	public void clearAddress()
	{
		// System properties are global to the JVM, so the address must not carry over into later
		// tests of the same run.
		System.clearProperty("update.url");
	}

	/** Checks for an update at the given address and waits until the progress dialog is gone. */
	void checkUpdateAt(String url)
	{
		System.setProperty("update.url", url);
		activity.findViewById(R.id.btn_check_update).performClick();
		// Any shown ProgressDialog that is still showing keeps the wait going; dismissed ones are
		// ignored.
		AppStart.waitFor(() -> {
			for (Dialog d : ShadowDialog.getShownDialogs())
			{
				if (d instanceof ProgressDialog && d.isShowing())
				{
					return false;
				}
			}
			return true;
		});
	}

	/** The stand-in document with one field changed. */
	String standInWith(String field, String value) throws Exception
	{
		String doc = new String(Files.readAllBytes(STAND_IN.toPath()), StandardCharsets.UTF_8);
		File file = folder.newFile();
		// The regex replaces the value up to the next comma, so field Force with value 1 turns
		// "Force": <old>, into "Force": 1, and leaves other fields alone. A field not followed by
		// a comma would not match, and replaceAll changes every match.
		Files.write(file.toPath(), doc.replaceAll("\"" + field + "\": [^,]*,", "\"" + field + "\": " + value + ",").getBytes(StandardCharsets.UTF_8));
		// Returned as a file URI, the form that checkUpdateAt puts into update.url.
		return file.toURI().toString();
	}

	@Test
	public void newerVersionShowsDialogWhoseUpdateNowOpensTheAddress()
	{
		checkUpdateAt(STAND_IN.toURI().toString());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("1.1 版更新：新增卡牌资料，修正已知问题。", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// The positive button opens the document's address through a view intent, and the app
		// keeps running.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppStart.idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://updates.example/update/mt_1.1.apk", intent.getDataString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void closingAForcedUpdateLeavesTheApp() throws Exception
	{
		// With Force set to 1, the negative button reads as exit, and clicking it closes the
		// dialog and finishes the activity.
		checkUpdateAt(standInWith("Force", "1"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppStart.idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void versionNotNewerSaysNoUpdate() throws Exception
	{
		// A VersionCode of 1 is not newer than the running app, so only a toast appears and no
		// dialog.
		checkUpdateAt(standInWith("VersionCode", "1"));
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unreadableAddressSaysTheCheckFailed()
	{
		// A file that was never created makes the read fail, which is reported with a toast
		// instead of a dialog.
		checkUpdateAt(new File(folder.getRoot(), "missing.txt").toURI().toString());
		assertEquals("检查更新失败，请稍后再试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsTheAboutText()
	{
		String about = ((TextView) activity.findViewById(R.id.text_about)).getText().toString();
		assertTrue(about.startsWith("关于\n本应用收录"));
	}
}
