package app.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet's yuanbao balance: set, then added to on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    @Test
    public void addedYuanbaoCountsOnTheKnownBalance() {
        UserRepository repository = new UserRepository();
        repository.setYuanbao(5);
        repository.addYuanbao(3);

        assertEquals(8, repository.getUserInfo().yuanbao);
    }
}
