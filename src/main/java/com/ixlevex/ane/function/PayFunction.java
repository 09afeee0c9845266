/*
 * Reads the price, product name, description and order ID from the ActionScript arguments and
 * starts an SDK payment for a quantity of one. The listener turns the outcome into a pay-complete
 * event whose JSON holds resultCode "1" for success or "0" for failure. The order-number callback
 * sends nothing.
 */
package com.ixlevex.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixlevex.ane.extension.IxleVexGameExtension;
import com.ixlevex.ane.utils.DefinitionEventName;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFunction implements FREFunction{
	
	@Override
	public FREObject call(FREContext freContext, FREObject[] aFREObject) {
		try{
			// The price must be an integer string. A value like "12.5" or a missing argument
			// throws and is caught, so no payment starts and no event is sent.
			int price = Integer.parseInt(aFREObject[0].getAsString());
			String productName = aFREObject[1].getAsString();
			String description = aFREObject[2].getAsString();
			String orderId = aFREObject[3].getAsString();
			//开始进行支付
			SFOnlineHelper.pay(freContext.getActivity(),
					price,
					productName,
					1,
					description,
					orderId,
					new SFOnlinePayResultListener(){

						@Override
						public void onFailed(String orderNo) {
						    JSONObject payInfos = new JSONObject();
						    try {
						        // If put fails, the event still goes out, carrying an empty JSON
						        // object.
						        payInfos.put("resultCode", "0");
                            } catch (JSONException e) {
                            }
						    IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.PAY_COMPLETE_EVENT, payInfos.toString());
						}

						@Override
						public void onOderNo(String orderNo) {
							
						}

						@Override
						public void onSuccess(String orderNo) {
						    JSONObject payInfos = new JSONObject();
						    try {
                                payInfos.put("resultCode", "1");
                            } catch (JSONException e) {
                            }
						    IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.PAY_COMPLETE_EVENT, payInfos.toString());
						}
						
					});
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return null;
	}
}
