/*
 * Forwards a key and a data string from ActionScript to the SDK's setData. Any error, such as a
 * missing argument, is only printed, and the call returns null.
 */
package com.ixlevex.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

/**
 * SDK 数据上报接口
 */
public class SetDataFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] aFREObject) {

        try {
            String key = aFREObject[0].getAsString();
            String data = aFREObject[1].getAsString();
            SFOnlineHelper.setData(freContext.getActivity(), key, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
