package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskTest {

    private final DirectExecutor direct = TaskExecutors.directExecutor;

    @Test
    public void successReachesListenersAddedBeforeAndAfterAndKeepsTheFirstOutcome() {
        CompletionSource<String> source = new CompletionSource<>();
        List<Object> heard = new ArrayList<>();
        source.task.addOnSuccessListener(direct, heard::add);
        source.task.addOnFailureListener(direct, heard::add);

        source.setResult("done");
        source.setException(new Exception("late"));
        source.task.addOnSuccessListener(direct, heard::add);

        assertEquals(Arrays.asList("done", "done"), heard);
        assertEquals("done", source.task.getResult());
    }

    @Test
    public void failureReachesListenersAddedBeforeAndAfter() {
        CompletionSource<String> source = new CompletionSource<>();
        Exception failure = new Exception("broken");
        List<Object> heard = new ArrayList<>();
        source.task.addOnFailureListener(direct, heard::add);
        source.task.addOnSuccessListener(direct, heard::add);

        source.setException(failure);
        source.task.addOnFailureListener(direct, heard::add);

        assertEquals(Arrays.asList(failure, failure), heard);
        try {
            source.task.getResult();
            fail();
        } catch (ContinuationException e) {
            assertSame(failure, e.getCause());
        }
    }
}
