// Stand-in for the hosting platform's sign-in: the signed-in user's id is the system property platform.user.
package kd.bos.context;

public class RequestContext {

    public static RequestContext get() {
        return new RequestContext();
    }

    public String getUserId() {
        return System.getProperty("platform.user");
    }
}
