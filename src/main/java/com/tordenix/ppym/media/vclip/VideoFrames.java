/*
 * Static helpers over Android's media classes for the two clip pages. Each call opens its own
 * MediaMetadataRetriever or MediaExtractor and releases it in finally, and failures come back as 0
 * or null instead of exceptions. Files are written to the cache directory under names built from
 * the current time, and nothing here deletes them.
 */
package com.tordenix.ppym.media.vclip;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Frames and clips of a local video: a frame as a bitmap or a jpeg file, and a time range copied
 * into a new mp4 (the samples are copied, not re-encoded).
 */
final class VideoFrames {

    /**
     * Each sample is read into this 1 MiB buffer in turn, and the same buffer is reused for every
     * sample of the clip.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /**
     * Duration of the video in ms, 0 when it cannot be read.
     */
    static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A value that does not parse as a number throws NumberFormatException, which is
            // caught below as a RuntimeException.
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    /**
     * The frame at timeMs, or null.
     */
    static Bitmap frameAt(String path, long timeMs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // getFrameAtTime takes microseconds, so 3500 ms becomes 3500000; CLOSEST_SYNC returns
            // the nearest key frame, which can lie some distance from the requested time.
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * Saves the frame at timeMs as a jpeg in the cache; its path, or null.
     */
    static String saveFrame(Context context, String path, long timeMs) {
        Bitmap frame = frameAt(path, timeMs);
        if (frame == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "video_cover_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 90; try-with-resources closes the stream on both paths.
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies [startMs, endMs] of the video into a new mp4 in the cache; its path, or null.
     */
    static String clip(Context context, String path, long startMs, long endMs) {
        File file = new File(context.getCacheDir(), "video_clip_" + System.currentTimeMillis() + ".mp4");
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(path);
            muxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] muxerTracks = new int[trackCount];
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only video and audio tracks are selected and added; any other track maps to -1
                // and is never read.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    muxerTracks[i] = muxer.addTrack(format);
                } else {
                    muxerTracks[i] = -1;
                }
            }
            // All tracks must be added before start, because MediaMuxer does not accept new tracks
            // after it.
            muxer.start();
            // Starts at the key frame at or before startMs so the copied video begins on a
            // decodable frame: with key frames at 4000 and 6000 ms, a start of 5000 copies from
            // 4000.
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstSampleTime = -1;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                // Samples of all tracks arrive interleaved in one stream, so the first sample of
                // any track past endMs ends the copy.
                if (sampleTime > endMs * 1000) {
                    break;
                }
                if (firstSampleTime < 0) {
                    firstSampleTime = sampleTime;
                }
                int track = muxerTracks[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    info.offset = 0;
                    info.size = size;
                    // Times are shifted so the first copied sample sits at 0 in the new file.
                    info.presentationTimeUs = sampleTime - firstSampleTime;
                    // The extractor's sync flag becomes the muxer's key-frame flag; other sample
                    // flags are dropped.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
            return firstSampleTime < 0 ? null : file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // A throw from release inside finally would replace the value already being
                    // returned, so it is swallowed.
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    /**
     * For the same reason as in clip: an error from release must not escape finally and replace
     * the result of duration or frameAt.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private VideoFrames() {
    }
}
