// Stand-in for the channel SDK's payment listener.
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {

    void onFailed(String orderNo);

    void onOderNo(String orderNo);

    void onSuccess(String orderNo);
}
