// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which this build can't use: WeChat itself
// can't be had here. Only the members the app calls.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Pay an order in WeChat: the fields of the prepaid order that the app's server got from WeChat
 * Pay, signed by that server.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
