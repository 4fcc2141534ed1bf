package app.diskcache;

import java.util.concurrent.Executor;

/**
 * 执行器
 */
public interface TaskExecutor extends Executor {

}
