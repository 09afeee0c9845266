/*
 * Initializes the SDK with the context's activity, then tells ActionScript that setup finished by
 * sending the init-complete event with a fixed text message.
 */
package com.ixlevex.ane.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixlevex.ane.utils.DefinitionEventName;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

public class InitFunction implements FREFunction{
	
	@Override
	public FREObject call(FREContext freContext, FREObject[] aFREObject) {
		try{
			Log.d("InitFunction", "InitFunction Start");
			//SDK初始化
			SFOnlineHelper.onCreate(freContext.getActivity());
			// If onCreate throws, this event is never sent.
			freContext.dispatchStatusEventAsync(DefinitionEventName.INIT_COMPLETE_EVENT,"初始化完成");
			Log.d("InitFunction", "InitFunction End");
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return null;
	}
}
