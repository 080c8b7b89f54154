package com.pelranor.o2odelivery;

import com.pelranor.express.testutil.Await;
import com.pelranor.o2odelivery.core.ActionCallBackListener;
import com.pelranor.o2odelivery.core.AppActionImpl;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.LoginRequest;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.o2odelivery.model.pojo.SaleStatistical;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.o2odelivery.model.request.SaleStatisticialRequest;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Both network stacks against the stand-in backend: the Retrofit one (ApiImpl) and the old one (AppActionImpl). */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /** MD5 of "123456", as SecurityUtil.encryptPassword sends it. */
    private static final String PASSWORD_DIGEST = "e10adc3949ba59abbe56e057f20f883e";

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
    }

    /** Runs a login through ApiImpl; returns "ok:<realName>", "failed:<msg>" or "network:<error>". */
    private static String login(String userName, String password) {
        LoginRequest request = new LoginRequest();
        request.setUserName(userName);
        request.setPassword(password);
        final AtomicReference<String> outcome = new AtomicReference<>();
        final AtomicReference<User> user = new AtomicReference<>();
        ApiImpl.getInstance().login(request, new CallBack<User>() {
            @Override
            public void onSuccess(User u, ResponseData<User> responseData, String msg) {
                user.set(u);
                outcome.set("ok:" + u.getRealName());
            }

            @Override
            public void onFailed(String msg, ResponseData<User> responseData) {
                outcome.set("failed:" + msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                outcome.set("network:" + t);
            }
        });
        Await.until(() -> outcome.get() != null);
        if (user.get() != null) {
            assertEquals("8001", user.get().getId());
        }
        return outcome.get();
    }

    @Test
    public void loginWithTheSeededAccountGivesTheUser() {
        assertEquals("ok:张伟", login("10086", PASSWORD_DIGEST));
    }

    @Test
    public void loginWithAWrongPasswordReportsTheServersMessage() {
        assertEquals("failed:密码错误", login("10086", "0000"));
    }

    @Test
    public void oldStackSalesReportReturnsData() {
        SaleStatisticialRequest request = new SaleStatisticialRequest();
        request.setPid("8001");
        final AtomicReference<List<SaleStatistical>> report = new AtomicReference<>();
        final AtomicReference<String> failure = new AtomicReference<>();
        new AppActionImpl().getSaleStatisticial(request, new ActionCallBackListener<List<SaleStatistical>>() {
            @Override
            public void onSuccess(List<SaleStatistical> data, String message) {
                report.set(data);
            }

            @Override
            public void onFailed(int errorEvent, String message) {
                failure.set(errorEvent + " " + message);
            }
        });
        Await.until(() -> report.get() != null || failure.get() != null);
        assertNull(failure.get());
        assertFalse(report.get().isEmpty());
        double total = 0;
        double real = 0;
        for (SaleStatistical month : report.get()) {
            total += Double.parseDouble(month.getTotalSales());
            real += Double.parseDouble(month.getRealSales());
        }
        // The seed's delivered orders of staff 8001 (their months depend on today's date)
        assertEquals(208.0, total, 0.001);
        assertEquals(193.0, real, 0.001);
    }
}
