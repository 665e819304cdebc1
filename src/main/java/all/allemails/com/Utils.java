/*
 * Static helpers for an Android activity that load and show an interstitial ad, check network
 * connectivity, and show exit and about dialogs. InterstitialGoster stores the ad in the shared
 * static interstitial field, and its load listener calls displayInterstitial, so the ad appears as
 * soon as it finishes loading. The exit dialog schedules that ad load two seconds after the user
 * confirms, and the about dialog opens a store page through UrlyeGit. Each method takes the
 * calling activity, which supplies resources, dialogs and finish.
 */
package all.allemails.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Utils  {
	
	/**
	 * Shared by InterstitialGoster and displayInterstitial, and replaced with a new ad on each
	 * InterstitialGoster call.
	 */
	public static InterstitialAd interstitial;

	public static void InterstitialGoster( final Activity ac) {	                	
		
		// Any exception while creating or loading the ad is ignored, and then no ad is shown.
		try{
			
			interstitial = new InterstitialAd(ac);			
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest.Builder().build();		          			
			interstitial.loadAd(adRequest);						
			
			// When loading completes, displayInterstitial shows whatever ad the static field holds
			// at that moment.
			interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
			});


		}
		catch (Exception e) {
			
		}
	}
	
	 public static void displayInterstitial() {
		    	try{
		    		
		    	// If interstitial is still null, the resulting exception is caught and nothing is
		    	// shown.
		    	interstitial.show();
		    		
		    	}catch (Exception e) {
					
				}
		  }
		 	
	
	/**
	 * Returns true only when an active network exists and is both available and connected.
	 * Otherwise it returns false and shows a dialog whose only button finishes the activity.
	 */
	public static Boolean InternetKontrol( final  Activity ac)
	{
		ConnectivityManager ConMgr = (ConnectivityManager)ac. getSystemService(Context.CONNECTIVITY_SERVICE);
		
		Boolean donus = true;
		
		try{
			
			// getActiveNetworkInfo is queried separately for each condition, and the short-circuit
			// && lets the null check guard the two calls after it.
			if (ConMgr.getActiveNetworkInfo() != null
			         && ConMgr.getActiveNetworkInfo().isAvailable()
			         && ConMgr.getActiveNetworkInfo().isConnected()) {
			       
			     donus = true;
			} else  {
				 
				donus = false;
				 
				 
        			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ac);

        			// set title
        			alertDialogBuilder.setTitle(R.string.baglanti_hatasi);

        			// set dialog message
        			alertDialogBuilder
        					.setMessage(R.string.internet_kontrol)
        					.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
        						public void onClick(DialogInterface dialog, int id) {

        							ac.finish();
        								   
        						}
        					});
        			alertDialogBuilder.show();
			    
			    }
			        
		 
		}
		catch (Exception e) {
			
			// Any exception, such as from a null ConnectivityManager, also yields false, and in
			// that case the dialog may not have been shown.
			donus = false;
		    	
		}
		
		return donus;
		
	}
	
	public static void AlertCikis( final  Activity ac)
	{
		
        final String emin_misin = ac.getResources().getString(R.string.emin_misin);
   		final String hayir = ac.getResources().getString(R.string.hayir);
   		final String evet = ac.getResources().getString(R.string.evet);
		    
		    	    	
    	// Alert.
    	AlertDialog alert_back = new AlertDialog.Builder(ac).create();
        alert_back.setTitle(R.string.uygulama_kapatilacak);
        alert_back.setMessage(emin_misin);
        

        // The "hayir" text goes on the first button, which only dismisses the dialog.
        alert_back.setButton(hayir, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
             dialog.dismiss();
          }
      }); 
       
        // Confirming posts the ad load 2000 ms later on a Handler bound to the current thread's
        // looper, while finish runs at once, so the activity is already finishing when
        // InterstitialGoster receives it.
        alert_back.setButton2(evet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

			new Handler().postDelayed(new Runnable() {
				public void run() {
					InterstitialGoster(ac);
				}
			}, 2000);

				ac.finish();
          }
      }); 
       
        alert_back.show();
	}
	
	
	
	public static void AlertHakkinda( final  Activity ac )
	{
		
        final String uygulama_hakkinda = ac.getResources().getString(R.string.uygulama_hakkinda);
        String uygulama_icerik = ac.getResources().getString(R.string.uygulama_icerik);
        
        final String dil = ac.getResources().getString(R.string.dil);

        	// When the dil resource is not "turkce", the message is replaced with fixed English
        	// text instead of the uygulama_icerik resource.
        	if ( !dil.equals("turkce"))
            {
                uygulama_icerik = "Thank you for downloading this application.\n\nIf you can press the star rating if you like the application in the main menu.\n\nBe sure to check our other apps :)";
            }   
        
        
        final String diger_uygulamalar = ac.getResources().getString(R.string.diger_uygulamalar);
   		final String cikis = ac.getResources().getString(R.string.kapat);
		    
		    	    	
    	// Alert.
		 
    	AlertDialog alert_back = new AlertDialog.Builder(ac).create();
        alert_back.setTitle(uygulama_hakkinda);
        alert_back.setMessage(uygulama_icerik);
        alert_back.setIcon(R.drawable.ic_launcher);
		  // Back presses and outside taps do not close this dialog, so a button must be pressed.
		  // The kapat button's listener is empty because any button click dismisses the dialog by
		  // itself.
		  alert_back.setCancelable(false);
        

        alert_back.setButton(diger_uygulamalar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Utils.UrlyeGit(ac, "https://play.google.com/store/apps/details?id=com.example.otherapps");
          }
      }); 
       
        alert_back.setButton2(cikis, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
           
          }
      }); 
       
        alert_back.show();
	}
	
	
	public static void UrlyeGit(Activity ac, String Link){
		
		// Builds an ACTION_VIEW intent for the parsed link. If no installed app can handle it,
		// startActivity throws ActivityNotFoundException, which is not caught here.
		Intent site = new Intent("android.intent.action.VIEW", Uri.parse(Link));  
		ac.startActivity(site); 
		
		
	}

}
