/*
 * Optional global hooks that can wrap or replace schedulers. initScheduler gets a scheduler from a
 * Callable, either by calling it directly or through callableHook. applySchedulerHook passes an
 * existing scheduler through schedulerHook when one is set. Checked exceptions from hooks or
 * callables are rethrown unchecked by Exceptions.propagate.
 */
package scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Scheduler;

import io.reactivex.functions.Function;

public final class SchedulerHooks {
    /**
     * Volatile so a hook installed on one thread is seen by others; each use copies it into a
     * local variable so it is read only once.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> callableHook;
    private static volatile Function<Scheduler, Scheduler> schedulerHook;


    static <T, R> R applyHook(Function<T, R> function, T param) {
        try {
            return function.apply(param);
        } catch (Throwable ex) {
            // Exceptions.propagate rethrows RuntimeExceptions and Errors unchanged and wraps
            // checked exceptions in a RuntimeException.
            throw Exceptions.propagate(ex);
        }
    }

    static Scheduler applyCallableHook(Function<Callable<Scheduler>, Scheduler> function, Callable<Scheduler> callable) {
        // A null scheduler from the hook fails with a NullPointerException carrying this message.
        return (Scheduler) Objects.requireNonNull(applyHook(function, callable), "Scheduler Callable returned null");
    }

    static Scheduler callSchedulerCallable(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = callable.call();
            if (scheduler == null) {
                // This NullPointerException is caught just below and rethrown unchanged, since
                // propagate does not wrap runtime exceptions.
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        Function<Callable<Scheduler>, Scheduler> callableFunction;
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Without a hook, the callable is invoked directly.
        if ((callableFunction = callableHook) == null) {
            return callSchedulerCallable(callable);
        }
        return applyCallableHook(callableFunction, callable);
    }

    public static Scheduler applySchedulerHook(Scheduler scheduler) {
        Function<Scheduler, Scheduler> schedulerFunction;
        Objects.requireNonNull(scheduler, "scheduler == null");
        if ((schedulerFunction = schedulerHook) == null) {
            return scheduler;
        }
        // The hook's result is returned without a null check.
        return (Scheduler) applyHook(schedulerFunction, scheduler);
    }
}
