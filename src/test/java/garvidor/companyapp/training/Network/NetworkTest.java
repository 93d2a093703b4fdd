package garvidor.companyapp.training.Network;

import org.junit.Test;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.ServerTest;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class NetworkTest extends ServerTest {

    @Test
    public void apiCallThroughTheAppsRetrofitReachesTheStandInServer() {
        RetrofitApiInterface api = ApplicationModule_ProvidesGitHubInterfaceFactory
                .create(new ApplicationModule(), () -> new NetModule().retrofit()).get();

        Response<Ser_SortConfigs> answer = api.getSort_Config(0, 2, 35).blockingFirst();

        assertEquals(200, answer.code());
        assertFalse(answer.body().getSort_config().isEmpty());
    }
}
