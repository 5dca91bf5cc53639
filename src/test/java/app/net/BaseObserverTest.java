/*
 * Checks how BaseObserver routes results under Robolectric, which supplies the application whose
 * string resources hold the expected error texts. A Recorder subclass captures what reaches
 * onSuccess, showError and hideLoading, so each test calls onNext or onError directly and compares
 * the captured fields. The tests expect a bean with code "1" to reach onSuccess, any other code to
 * show the server's own code and message, and each thrown error or a null bean to show a local
 * text under code "10010", with hideLoading called once per result.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.app.baselib.R;
import com.app.baselib.bean.base.Bean;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * Fields stay null or zero until the observer calls the matching hook; hidden counts calls, so
     * a second hideLoading would show as 2.
     */
    static class Recorder extends BaseObserver<Bean<String>> {
        Bean<String> succeeded;
        String code;
        String msg;
        int hidden;

        @Override
        public void onSuccess(Bean<String> bean) {
            succeeded = bean;
        }

        @Override
        public void showError(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public void hideLoading() {
            hidden++;
        }
    }

    /**
     * data is filled so that a success is recognised by identity with assertSame, not by its code
     * alone.
     */
    private static Bean<String> bean(String code, String msg) {
        Bean<String> bean = new Bean<>();
        bean.code = code;
        bean.msg = msg;
        bean.data = "payload";
        return bean;
    }

    /**
     * Reads the text through the Robolectric application, so the expected texts come from the same
     * resources the observer reads.
     */
    private static String text(int id) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getString(id);
    }

    @Test
    public void aSuccessGoesToOnSuccessAndAFailedCodeShowsTheServersMessage() {
        Recorder ok = new Recorder();
        Bean<String> good = bean("1", "ok");
        ok.onNext(good);
        assertSame(good, ok.succeeded);
        assertNull(ok.msg);
        assertEquals(1, ok.hidden);

        Recorder failed = new Recorder();
        failed.onNext(bean("0", "验证码错误"));
        assertNull(failed.succeeded);
        assertEquals("0", failed.code);
        assertEquals("验证码错误", failed.msg);
    }

    @Test
    public void eachLocalErrorShowsItsTextUnderCode10010() {
        // Each row pairs an error with the string resource expected for it; ConnectException and
        // UnknownHostException share one text, and the HttpException carries a 500 response with
        // an empty plain-text body.
        Object[][] cases = {
                {new HttpException(Response.error(500, ResponseBody.create("", MediaType.parse("text/plain")))), R.string.bad_network},
                {new ConnectException(), R.string.connect_error},
                {new UnknownHostException(), R.string.connect_error},
                {new SocketTimeoutException(), R.string.connect_timeout},
                {new JsonParseException("bad"), R.string.parse_error},
                {new IllegalStateException(), R.string.unknown_error},
        };
        for (Object[] c : cases) {
            Recorder recorder = new Recorder();
            recorder.onError((Throwable) c[0]);
            assertEquals("10010", recorder.code);
            // The error's simple class name labels the assertion, so a failure names the row that
            // broke.
            assertEquals(c[0].getClass().getSimpleName(), text((Integer) c[1]), recorder.msg);
            assertEquals(1, recorder.hidden);
        }

        // A null bean passed to onNext is expected to show the connection-error text, the same as
        // a ConnectException.
        Recorder nothing = new Recorder();
        nothing.onNext(null);
        assertEquals(text(R.string.connect_error), nothing.msg);
    }
}
