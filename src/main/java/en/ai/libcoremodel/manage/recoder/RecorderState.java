/*
 * Names three recorder states: recording, paused and stopped.
 */
package en.ai.libcoremodel.manage.recoder;

public enum RecorderState {
    RECORDING,
    PAUSE,
    STOP
}
