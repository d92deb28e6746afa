/*
 * Fetches a JSON update description on a background thread, turns it into UpdateInfo and reports
 * to UpdateChecker's listener on the main thread. doInBackground calls fetchInfo, which reads the
 * whole response and hands it to parseInfo. onPostExecute passes the result on to deliverResult. A
 * failure while fetching or parsing becomes a null result, which is reported as update type 2.
 */
package com.weltazo.myismt.update;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTask extends AsyncTask {

    private UpdateInfo parseInfo(JSONObject jobj) {
        // A null here means the download or the JSON construction in fetchInfo failed.
        if (jobj == null) return null;

        UpdateInfo info = new UpdateInfo();
        String vName;
        String url;
        String updateMessage;
        int isForce;
        int versionCode;
        // All five fields are required. A missing or mistyped field returns null, so an error is
        // reported rather than a partly filled update.
        try {
            vName = jobj.getString("VersionName");
            url = jobj.getString("Url");
            updateMessage = jobj.getString("UpdateInfo");
            isForce = jobj.getInt("Force");
            versionCode = jobj.getInt("VersionCode");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        info.versionName = vName;
        info.url = url;
        // Only the value 1 marks a forced update; 0, 2 or any other number does not.
        info.force = isForce == 1;
        info.versionCode = versionCode;
        info.updateInfo = updateMessage;
        return info;
    
    }

	protected UpdateInfo fetchInfo(Void... params) {
        JSONObject jobj = null;
        // The system property update.url, when set, overrides the default endpoint.
        final String updateUrl = System.getProperty("update.url", "https://updates.example/update/mt_update.txt");
        try {
            URLConnection con = new URL(updateUrl).openConnection();
            StringWriter writer = new StringWriter();

            // An InputStreamReader with no charset argument decodes with the platform default
            // charset.
            BufferedReader br = new BufferedReader( new InputStreamReader(con.getInputStream()));
            char[] buffer = new char[2048];
            while (true) {
                // Copies 2048-character blocks until read returns -1 at the end of the stream.
                int l = br.read(buffer);
                if (l == -1) {
                    break;
                }
                writer.write(buffer, 0, l);
            }
            writer.flush();
            br.close();
            jobj = new JSONObject(writer.toString());
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After any exception jobj is still null, and parseInfo turns that into a null result.
        return parseInfo(jobj);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return fetchInfo((Void[]) params);
    }

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((UpdateInfo)result);
	}
	
	
	protected void deliverResult(UpdateInfo result) {
		if (result != null) { // if no errors
			if (UpdateChecker.listener != null) {
				// An equal or lower remote code means no update (0). Example: local 5 and remote 6
				// give 1.
				int up = (result.versionCode <= UpdateChecker.localVersionCode)?0:1;
				UpdateChecker.listener.onUpdate(result.force, up, result);
			}
		} else { // if error fetching
			if (UpdateChecker.listener != null) {
				// Errors carry force false and no info, so the listener must not read info when
				// the type is 2.
				UpdateChecker.listener.onUpdate(false, 2, null);
			}
		}
		super.onPostExecute(result);
	}
}
