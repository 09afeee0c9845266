/*
 * Asks the SDK to run its exit flow and returns null at once, so the outcome arrives later through
 * the listener. When the game may exit, the listener clears the stored user ID and sends the
 * exit-complete event to ActionScript.
 */
package com.ixlevex.ane.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixlevex.ane.extension.IxleVexGameExtension;
import com.ixlevex.ane.utils.DefinitionEventName;
import com.ixlevex.ane.utils.UserLoginInfo;
import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

public class ExitFunction implements FREFunction{
	
	@Override
	public FREObject call(FREContext freContext, FREObject[] aFREObject) {
	    Log.d("ExitFunction", "ExitFunction Start");
		try{
			SFOnlineHelper.exit(freContext.getActivity() , new SFOnlineExitListener() {    
				/**
				 * 渠道未提供退出界面时回调
				 * 
				 */
				@Override
				public void onNoExiterProvide() {
				    Log.d("ExitFunction", "ExitFunction onNoExiterProvide");
					// Clearing the ID here means a later login success is not treated as a change
					// of user.
					UserLoginInfo.USER_ID = null;
					IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.EXIT_COMPLETE_EVENT, "");
				}

				/** 
				 * 在SDK退出后会回调
				 * 当boolean为true时，游戏可以退出了；为false时不做处理。
				 * 
				 */
				@Override
				public void onSDKExit(boolean result) {
					Log.d("ExitFunction", "ExitFunction onSDKExit bool = " + result);
					// A false result leaves the stored ID alone and sends no event.
					if(result){
						UserLoginInfo.USER_ID = null;
						IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.EXIT_COMPLETE_EVENT, "");
					}
				}
			});
		}catch(Exception ex){
			Log.e("ExitFunction", "ExitFunction ERROR:" + ex.toString() );
		}
		Log.d("ExitFunction", "ExitFunction End");
		return null;
	}
}
