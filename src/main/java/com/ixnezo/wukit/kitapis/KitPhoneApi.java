/*
 * Phone-account flow: register a name, request and then submit a verification code with a
 * password, and bind, unbind or change the password of a phone user on a device handle. Every call
 * returns void, so no result comes back through a return value.
 */
package com.ixnezo.wukit.kitapis;

public interface KitPhoneApi {
    // 注册
    void phoneRegister(String name);

    // 请求验证
    void phoneGetVerifyCode(String name);

    // 设置验证码
    void phoneSetVerifyCode(String name, String verify, String pwd);

    // 绑定手机用户
    void phoneAddDev(int handle, String name, String pwd);

    // 解绑手机用户
    void phoneDelDev(int handle);

    // 修改手机用户密码
    void phoneModPwd(int handle, String newPwd);

}
