/*
 * Turns request failures into error dialogs through the status-code dispatch of ApiErrorHandler.
 * It also offers a static helper that builds a reservation error message from a failed call's JSON
 * error body.
 */
package pl.quanenex.ajeanlouisdavid.api.handlers;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.model.error.ServerReservationError;
import pl.quanenex.ajeanlouisdavid.util.DialogHelper;

import retrofit2.HttpException;
import retrofit2.Response;

public class JLDApiErrorHandler extends ApiErrorHandler {

    /**
     * Starts from the reservation-limit message and replaces it only when an HttpException's error
     * body parses into a ServerReservationError that names a string resource. A missing body, bad
     * JSON or any other exception is logged and leaves the default.
     */
    public static String getHandleReservationError(Context ctx, Throwable throwable) {
        String errorMsg = ctx.getString(R.string.reservation_limit_exceeded);
        if (throwable instanceof HttpException) {
            try {
                // string() reads the error body stream, so that body can be consumed only once.
                String errorBody = ((HttpException) throwable).response()
                    .errorBody()
                    .string();
                Gson gson = new Gson();
                ServerReservationError serverReservationError = gson
                    .fromJson(errorBody, ServerReservationError.class);
                errorMsg = ctx.getString(serverReservationError.getError().getStringRes());
                Logger.e(errorMsg);
            } catch (Exception e) {
                Logger.e(e, "getErrorMessage");
            }
        }
        return errorMsg;
    }

    @Override
    protected void handleClientError(Context ctx, Response response) {
        // Only 401 gets its own login message. Every other code that reaches here shows the
        // unknown-error dialog.
        switch(response.code()) {
            case 401:
                DialogHelper.getInstance().showErrorDialog(ctx, R.string.error_login_401);
                break;
            default:
                DialogHelper.getInstance().showErrorDialog(ctx, R.string.unknown_error);
                break;
        }
    }

    @Override
    protected void handleServerError(Context ctx, Response response) {
        DialogHelper.getInstance().showErrorDialog(ctx, R.string.error_server);
    }

    @Override
    protected void handleOtherException(Context ctx, Throwable t) {
        DialogHelper.getInstance().showErrorDialog(ctx, R.string.unknown_error);
    }
}
