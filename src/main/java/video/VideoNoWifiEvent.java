package video;

/**
 * A video is about to play without Wi-Fi.
 */
public class VideoNoWifiEvent {
}
