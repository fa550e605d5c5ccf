/*
 * Reads a video with MediaExtractor to find its first track whose MIME type starts with "audio/",
 * and can copy that track's compressed samples unchanged into a new MPEG-4 file through
 * MediaMuxer. Both public methods turn any exception into false and release the extractor in
 * finally; extractAudio also releases its muxer.
 */
package audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

/** Audio checks and extraction of call-show videos. */
public final class VideoFileChecker {

    private VideoFileChecker() {
    }

    /** Whether the video (a file or a URL) holds an audio track. */
    public static boolean hasAudioTrack(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            return findAudioTrack(extractor) >= 0;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
        }
    }

    /** Copies the video's audio track, undecoded, into a file of its own at audioPath. */
    public static Boolean extractAudio(String videoPath, String audioPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(videoPath);
            int track = findAudioTrack(extractor);
            // With no audio track it returns false before any output file or folder is made.
            if (track < 0) {
                return false;
            }
            File out = new File(audioPath);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            MediaFormat format = extractor.getTrackFormat(track);
            extractor.selectTrack(track);
            muxer = new MediaMuxer(audioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The track is added before start with the extractor's own format, so samples pass
            // through without re-encoding.
            int outTrack = muxer.addTrack(format);
            muxer.start();
            // The buffer must fit the largest sample; without KEY_MAX_INPUT_SIZE it falls back to
            // 256 * 1024 = 262,144 bytes.
            int size = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(size);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int read;
            // readSampleData returns -1 when the samples run out; each sample is written with its
            // time and flags, then the extractor advances.
            while ((read = extractor.readSampleData(buffer, 0)) >= 0) {
                info.set(0, read, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                // An exception from release is swallowed so it can't override the result already
                // returned.
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static int findAudioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }
}
