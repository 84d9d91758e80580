package ads;

/**
 * Continuation of a start-up step: called with the action the step hands on.
 */
public interface ResultCallback {
    void onResult(Object result);
}
