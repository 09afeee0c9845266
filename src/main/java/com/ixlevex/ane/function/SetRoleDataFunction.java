/*
 * Passes five ActionScript string arguments to the SDK's role data call, in this order: player
 * level, player name, user ID, server ID and server name. With fewer than five arguments the call
 * throws, the error is printed, and nothing is sent.
 */
package com.ixlevex.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

public class SetRoleDataFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] aFREObject) {
        try {
            String playerlevel = aFREObject[0].getAsString();
            String playername = aFREObject[1].getAsString();
            String userid = aFREObject[2].getAsString();
            String serverid = aFREObject[3].getAsString();
            String servername = aFREObject[4].getAsString();
            
            SFOnlineHelper.setRoleData(freContext.getActivity(), playerlevel,playername, userid, serverid, servername);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
