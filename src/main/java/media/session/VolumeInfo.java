/*
 * Carries five final int volume values set once by the constructor; the session test copies
 * ParcelableVolumeInfo(1, 2, 3, 4, 5) into one and reads them back in field order.
 */
package media.session;

/**
 * A session's volume info, as handed on with event code 4.
 */
public class VolumeInfo {
    public final int volumeType;
    public final int audioStream;
    public final int controlType;
    public final int maxVolume;
    public final int currentVolume;

    public VolumeInfo(int volumeType, int audioStream, int controlType, int maxVolume, int currentVolume) {
        this.volumeType = volumeType;
        this.audioStream = audioStream;
        this.controlType = controlType;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }
}
