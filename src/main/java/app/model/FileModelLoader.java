/*
 * Glide decoder that passes a File through as its own resource, with no reading or resizing.
 */
package app.model;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.file.FileResource;

/**
 * Hands a File on unchanged as the decoded resource.
 */
public class FileModelLoader implements ResourceDecoder<File, File> {

    /**
     * Width, height and options are ignored.
     */
    @Override
    public Resource<File> decode(File model, int width, int height,
                                     Options options) {
        return new FileResource(model);
    }


    /**
     * Accepts every File.
     */
    @Override
    public boolean handles(File model, Options options) {
        return true;
    }

}
