/*
 * Stops repeated form submissions on the filtered action methods using the Struts 1 session token:
 * a matching token is removed from the session and the action runs, so a resubmitted copy of that
 * form fails the check.
 */
package com.dorlalix.product.finance.interceptor;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.MethodFilterInterceptor;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.TokenProcessor;
import org.apache.struts2.ServletActionContext;

public class RefreshInterceptor extends MethodFilterInterceptor {

    /**
     * Result returned when the token is not valid: basictoken.targeturl
     */
    private static final String BASICTOKEN_TARGERURL = "basictoken.targeturl";

    protected String doIntercept(ActionInvocation ai) throws Exception {

        HttpServletRequest request = ServletActionContext.getRequest();

        // 表单重复提交验证
        if (TokenProcessor.getInstance().isTokenValid(request, true)) {
            TokenProcessor.getInstance().resetToken(request);
            return ai.invoke();
        }
        
        // A missing or stale token skips the action, so the action mapping needs a result with
        // this name.
        return BASICTOKEN_TARGERURL;

    }

}
