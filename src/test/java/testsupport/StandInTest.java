package testsupport;

import com.garvotor.app.customer.BuildConfig;

import org.junit.After;
import org.junit.Before;

import standin.StandInServer;

/** A test with the stand-in servers: started (with the app's sign key) before each test, stopped after it. */
public abstract class StandInTest {

    protected StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandIn.start(BuildConfig.ITS_SIGNKEY);
    }

    @After
    public void stopStandIn() {
        server.stop();
    }
}
