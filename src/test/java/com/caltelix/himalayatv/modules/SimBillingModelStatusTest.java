/*
 * Checks how the SIM purchase, package-list and code-request data models map each HTTP status,
 * non-JSON body and refused connection onto the response object they post through LiveData. Each
 * case starts a scripted one-answer server, or points at a closed port for status 0, observes the
 * model's LiveData until a value arrives, and flattens the result to a string of response code
 * plus success or error fields so one assertEquals covers it.
 */
package com.caltelix.himalayatv.modules;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ntc.NtcOtpLiveData;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage.NcellChannelPackageBuyDataModel;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage.NcellChannelPackageDataModel;
import com.caltelix.himalayatv.modules.ntc.ntcpackage.NtcChannelPackageDataModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellLoginWithNumberDataModel;
import com.caltelix.himalayatv.modules.smartcell.smartcell_package.SmartCellChannelPackageBuyDataModel;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The status and transport-failure branches of the SIM billing models: the Ncell, SmartCell and NTC
 * purchases, the SIM package list, and the SmartCell and NTC code requests.
 */
@RunWith(RobolectricTestRunner.class)
public class SimBillingModelStatusTest {

    /**
     * Expected fallback texts: the first for bodies the models can't parse, the second for a
     * refused connection.
     */
    private static final String MALFORMED = "Server error or data malformed. Please contact your service provider.";
    private static final String REFUSED = "Couldn't connect to server. Please check your network connection.";

    /** The one value the call posts when the server answers with that status and body (status 0: no server). */
    @SuppressWarnings("unchecked")
    private static <T> T answer(int status, String body, Supplier<LiveData<T>> call) throws Exception {
        HttpServer server = null;
        // Status 0 means no server at all: a socket is bound to get a free port and closed again,
        // so the call is refused.
        if (status == 0) {
            try (ServerSocket closed = new ServerSocket(0)) {
                LinkConfig.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
            }
        } else {
            server = TestSupport.scripted(status, body);
        }
        try {
            Object[] got = new Object[1];
            // The call is made through a Supplier so it only starts once the base address points
            // at this case's server.
            call.get().observeForever(v -> got[0] = v);
            waitFor(() -> got[0] != null);
            // Unchecked cast: the caller's Supplier fixes T, so the posted value has that type.
            return (T) got[0];
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }

    private static String bought(int status, String body, Supplier<LiveData<NcellPackageSuccessResponse>> buy) throws Exception {
        NcellPackageSuccessResponse r = answer(status, body, buy);
        // Only a "200" code reads success and expiry; any other code reads the error, so 401 with
        // an "Invalid code." error flattens to "401 Invalid code.".
        return r.getResponseCode() + " " + (r.getResponseCode().equals("200") ? r.getSuccess() + " " + r.getExpiryDate() : r.getError());
    }

    @Test
    public void buyModelsMapEachStatus() throws Exception {
        // The three purchase models share one response type and are held to the same mapping.
        for (Supplier<LiveData<NcellPackageSuccessResponse>> buy : Arrays.<Supplier<LiveData<NcellPackageSuccessResponse>>>asList(
                () -> NcellChannelPackageBuyDataModel.getInstance().sendNcellChannelPackage("Bearer t", 1, "week", "1", "123456", "1", "9812345678"),
                () -> SmartCellChannelPackageBuyDataModel.getInstance().sendNcellChannelPackage("Bearer t", 1, "week", "1", "123456", "1", "9812345678"),
                () -> NtcChannelPackageDataModel.getInstance().purchaseNtcPackage("Bearer t", 1, "week", "1", "123456", "0", "9812345678", "tx1"))) {
            assertEquals("200 Package purchased. 2030-01-01 00:00:00",
                    bought(200, "{\"success\":\"Package purchased.\",\"expiry_date\":\"2030-01-01 00:00:00\"}", buy));
            for (int status : new int[]{401, 404, 422, 500}) {
                // A JSON error body passes its text through for 401, 404, 422 and 500 alike.
                assertEquals(status + " Invalid code.", bought(status, "{\"error\":\"Invalid code.\"}", buy));
            }
            assertEquals("422 " + MALFORMED, bought(422, "<html>", buy));
            assertEquals("500 " + MALFORMED, bought(500, "", buy));
            // With no server, the response code is the literal "SelfErrorCode" instead of a
            // number.
            assertEquals("SelfErrorCode " + REFUSED, bought(0, "", buy));
        }
    }

    private static String list(int status, String body) throws Exception {
        NcellChannelPackage r = answer(status, body, () -> NcellChannelPackageDataModel.getInstance().loadChannelPackage("Bearer t", LinkConfig.LOGIN_NCELL));
        // Shows the first package's name on 200, else the error.
        return r.getResponseCode() + " " + (r.getResponseCode().equals("200") ? r.getChannelPackages().get(0).getPackageName() : r.getError());
    }

    @Test
    public void packageListMapsEachStatus() throws Exception {
        assertEquals("200 Basic", list(200, "{\"channel_packages\":[{\"package_name\":\"Basic\"}]}"));
        for (int status : new int[]{401, 404, 422}) {
            assertEquals(status + " No ncell packages.", list(status, "{\"error\":\"No ncell packages.\"}"));
        }
        // Unlike the purchases, an unparsable 500 here gives the generic internal-error text, not
        // the malformed text.
        assertEquals("500 Error: Internal server error", list(500, "<html>"));
        assertEquals("SelfErrorCode " + REFUSED, list(0, ""));
    }

    private static String smartCellCode(int status, String body) throws Exception {
        SmartCellPhoneNumber number = new SmartCellPhoneNumber();
        number.setPhone("9812345678");
        SmartCellPhoneNumberResponse r = answer(status, body, () -> SmartCellLoginWithNumberDataModel.getInstance().sendNcellPhoneNumberForOTP(number));
        return r.getResponseCode() + " " + r.getError();
    }

    private static String ntcCode(int status, String body) throws Exception {
        NtcOtpLiveData r = answer(status, body, () -> NtcChannelPackageDataModel.getInstance().sendPackagePurchaseOtp("9812345678", 1, "week", "package"));
        // This response's code is an int compared with ==, unlike the string codes above; on 200
        // it shows the transaction id, else the message.
        return r.getResponseCode() + " " + (r.getResponseCode() == 200 ? r.getNtcOtpResponse().getTransactionId() : r.getMessage());
    }

    @Test
    public void codeRequestsMapEachStatus() throws Exception {
        // A successful code request carries no error, so the flattened string ends in "null".
        assertEquals("200 null", smartCellCode(200, "{\"success\":\"Code sent.\"}"));
        assertEquals("200 tx1", ntcCode(200, "{\"transaction_id\":\"tx1\"}"));
        for (int status : new int[]{401, 404, 422, 500}) {
            assertEquals(status + " Not this SIM.", smartCellCode(status, "{\"error\":\"Not this SIM.\"}"));
            assertEquals(status + " Not this SIM.", ntcCode(status, "{\"error\":\"Not this SIM.\"}"));
        }
        assertEquals("404 " + MALFORMED, smartCellCode(404, "<html>"));
        assertEquals("404 " + MALFORMED, ntcCode(404, "<html>"));
        // Code requests use the numeric code 420 for a refused connection.
        assertEquals("420 " + REFUSED, smartCellCode(0, ""));
        assertEquals("420 " + REFUSED, ntcCode(0, ""));
    }
}
