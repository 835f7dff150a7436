// Stand-in for krt.wid's MCallBack, which no registry serves: the reply body as a string, a toast on failure.
// The loading dialog that the flag asks for is not reproduced.
package krt.wid.http;

import android.content.Context;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import krt.wid.util.MToast;

public abstract class MCallBack<T> extends AbsCallback<T> {
    private final Context context;

    public MCallBack(Context context) {
        this(context, true);
    }

    public MCallBack(Context context, boolean showDialog) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return (T) response.body().string();
    }

    @Override
    public void onError(Response<T> response) {
        MToast.showToast(context, "网络请求失败");
    }
}
