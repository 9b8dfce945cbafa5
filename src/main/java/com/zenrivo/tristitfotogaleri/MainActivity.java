/*
 * Shows the web page named by a string resource in a WebView, placed after a banner ad, and
 * registers the app for push messages. Links that start with the gallery prefix load inside the
 * WebView, and any other link goes to an outside app. The back key walks back through the WebView
 * history and ends the process once none is left.
 */
package com.zenrivo.tristitfotogaleri;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.zenrivo.pushapi.PushActivity;

public class MainActivity extends Activity {
	
	private WebView web;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or Android throws when the title feature is
		// requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        
		setContentView(R.layout.activity_main);
		
        setProgressBarVisibility(false);
        setProgressBarIndeterminateVisibility(false);
		
	    String ad_id = getResources().getString(R.string.ad_id);
	      
	    adView = new AdView(this, AdSize.SMART_BANNER, ad_id);
		
        LinearLayout layout = findViewById(R.id.linear);
        
		web = new WebView(this);	
	        
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setLightTouchEnabled(false);
		
		web.setWebViewClient(new WebViewClient() {
	    	@Override
			public boolean shouldOverrideUrlLoading(WebView view, String  url){
				boolean bRet;
				// Any other URL, such as an https link, is handed to an outside app. If no app can
				// open it, the exception is ignored and true still cancels the load in the
				// WebView.
				if(!url.startsWith("http://gallery.example")){
					Intent startbrowserintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					try{
						startActivity(startbrowserintent);
					}catch(ActivityNotFoundException e){
					}
					bRet = true;
				}else{
					bRet = super.shouldOverrideUrlLoading(view, url);
				}
				return bRet;
			}
	    	@Override
	    	public void onPageFinished(WebView view, String url) {
	    		super.onPageFinished(view, url);
	    		
	    		// Passing false clears only the in-memory cache and leaves disk files.
	    		web.clearCache(false);
	    		web.clearAnimation();
			}
		});
	    
	    String weburl = getResources().getString(R.string.webURL);
		
	    web.loadUrl(weburl);
		
	    
		// The ad is added before the WebView, so it comes first in the layout.
		layout.addView(adView);
		layout.addView(web);
		
		adView.loadAd(new AdRequest());
		
		String app_id = getResources().getString(R.string.push_app_id); 
		PushActivity.register(getApplicationContext(), R.drawable.ic_launcher, app_id);
	}
	@Override
    public boolean onKeyDown( int nKeyCode, KeyEvent event ) {
        if ( nKeyCode == KeyEvent.KEYCODE_BACK ) {
            if ( web.canGoBack() ) {
                web.goBack();
            } else {
                System.exit( 0 );
            }
        }
        // Returns false for every key, so no key is marked as consumed here.
        return false;
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
