/*
 * Routes java.util.logging output of the "com.youdao" logger to Android's Logcat. The static block
 * registers the logger, attaches one AndroidLogHandler and sets the level to FINE. logError and
 * logException send SEVERE records through this logger. The handler maps each Java level to a
 * Logcat priority and prints the message, with any stack trace, under the tag "YouDao".
 */
package app.sign;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class YouDaoLog {
  //获得logger实例
  public static final Logger logger = Logger.getLogger("com.youdao");

  public static final AndroidLogHandler handler = new AndroidLogHandler();
  static {
    //把YouDaoLog类的logger对象添加到全局日志管理器中
    LogManager.getLogManager().addLogger(logger);
    //把封装好的自定义日志处理器添加到logger实例中
    logger.addHandler(handler);
    //把logger的默认日志级别设置为FINE
    logger.setLevel(Level.FINE);
  }

  /**
   * log message at error level
   *
   * @param msg
   */
  public static void logError(String msg) {
    // Passes a null throwable, so only the message is printed.
    logException(msg, null);
  }

  public static void logException(String msg, Throwable e) {
    //使用日志级别为severe
    logger.log(Level.SEVERE, msg, e);
  }

  /**
   * 日志处理器
   *
   */
  public static final class AndroidLogHandler extends Handler {

    public static final Map<Level, Integer> levelPriorities;

    static {
      //初始化静态成员变量levelPriorities
      levelPriorities = new HashMap<Level, Integer>(7);
      //java log级别VERBOSE,与Android Log级别对应
      levelPriorities.put(Level.FINEST, android.util.Log.VERBOSE);
      // FINEST, FINER and FINE all map to VERBOSE; because the logger's level is FINE, it drops
      // FINER and FINEST records before they reach the handler.
      levelPriorities.put(Level.FINER, android.util.Log.VERBOSE);
      //java log级别DEBUG,与Android Log级别对应
      levelPriorities.put(Level.FINE, android.util.Log.VERBOSE);
      levelPriorities.put(Level.CONFIG, android.util.Log.DEBUG);
      levelPriorities.put(Level.INFO, android.util.Log.INFO);
      levelPriorities.put(Level.WARNING, android.util.Log.WARN);
      levelPriorities.put(Level.SEVERE, android.util.Log.ERROR);
    }

    @Override
    public void close() {
      //不需要执行任何操作
    }

    @Override
    public void flush() {
      //不需要执行任何操作
    }

    @Override
    public void publish(LogRecord logRecord) {
      if (!isLoggable(logRecord)) {
        return;
      }
      final int priority;
      //java日志级别转Android日志级别
      if (levelPriorities.containsKey(logRecord.getLevel())) {
        priority = levelPriorities.get(logRecord.getLevel());
      } else {
        // Levels not in the map, such as custom ones, print as VERBOSE.
        priority = android.util.Log.VERBOSE;
      }
      // Uses the raw message text, so {0}-style parameters are not substituted; a null message
      // prints as "null".
      String message = logRecord.getMessage() + "\n";
      Throwable throwable = logRecord.getThrown();
      if (throwable != null) {
        message += android.util.Log.getStackTraceString(throwable);
      }
      //打印日志到LogCat
      android.util.Log.println(priority, "YouDao", message);
    }
  }
}
