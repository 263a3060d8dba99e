/*
 * In the background, Jsoup loads a store page and returns the own text of the first element with
 * itemprop softwareVersion; on any exception, version keeps its earlier value, which is null at
 * first.
 */
package unnamed;

import android.os.AsyncTask;
import org.jsoup.Jsoup;

public class StoreVersionTask extends AsyncTask<String, Void, String> {
	String version;

	protected String fetchVersion(String... params) {
		try {
			
			version = Jsoup.connect("https://play.google.com/store/apps/details?id=YOUR_PACKAGE_NAME").
			 get().
			 getElementsByAttributeValue("itemprop", "softwareVersion").
			 first().
			 ownText();
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return version;
	}
	
	@Override
	protected String doInBackground(String... params) {
		return this.fetchVersion(params);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
	}
}
