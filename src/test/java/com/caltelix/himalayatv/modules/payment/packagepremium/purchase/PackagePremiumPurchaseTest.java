/*
 * Runs the premium-package purchase presenter end to end against the API stub server. The test
 * starts the stub, sets the account's wallet balance in it, and signs in to get a token. It then
 * calls the presenter with an anonymous view that records whichever callback fires into an array.
 * The test thread polls with waitFor until data or an error arrives, then checks both what the
 * view received and what the stub's account now holds.
 */
package com.caltelix.himalayatv.modules.payment.packagepremium.purchase;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.payment.PackagePremiumPurchaseData;
import com.caltelix.himalayatv.modules.payment.packagepremium.PackagePremiumApiInterface;
import com.caltelix.himalayatv.utils.LinkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying the premium package from the wallet, as a caller with its view would. */
@RunWith(RobolectricTestRunner.class)
public class PackagePremiumPurchaseTest {

    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void premiumPackageReachesTheViewWithItsDataAndToken() throws Exception {
        // Start from 300; the asserts below expect 50.0 afterwards, so buying package 501 takes
        // 250 from this balance in the stub.
        api.state().account("customer@example.com").userBalance = "300";
        User user = TestSupport.signIn("customer@example.com", "secret123");
        String auth = "Bearer " + user.getToken();
        // Slot 0 holds the data, slot 1 the token handed back and slot 2 an error message; an
        // array is used because the anonymous view can only write through an effectively final
        // local.
        Object[] got = new Object[3];
        new PackagePremiumPurchasePresImpl(new PackagePremiumApiInterface.PackagePremiumPurchaseView() {
            @Override public void onErrorGettingPackagePremiumPurchaseData(String message) { got[2] = message; }
            @Override public void onFinishedGettingPackagePremiumPurchaseData(PackagePremiumPurchaseData data, String token) {
                got[0] = data;
                got[1] = token;
            }
        }).getPackagePremiumPurchaseData("", "501", LinkConfig.DEVICE_TYPE, user.getUserId(), auth);
        // Either outcome ends the wait, so an error does not hang the test; on the error path data
        // is null and the asserts below fail on it.
        waitFor(() -> got[0] != null || got[2] != null);

        PackagePremiumPurchaseData data = (PackagePremiumPurchaseData) got[0];
        assertEquals("Premium HD purchased.", data.getMessage());
        assertEquals("50.0", data.getUserBalance());
        // The view gets back exactly the Authorization value it was called with, prefix included.
        assertEquals(auth, got[1]);
        assertEquals("50.0", api.state().account("customer@example.com").userBalance);
        assertTrue(api.state().account("customer@example.com").premium);
    }
}
