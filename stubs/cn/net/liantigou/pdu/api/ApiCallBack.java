/* Stand-in for the pdu library's server callback, which no registry serves. */
package cn.net.liantigou.pdu.api;

public interface ApiCallBack {
    void onResponse(String success_result, boolean sameRequest);

    void onError(String failed_result);
}
