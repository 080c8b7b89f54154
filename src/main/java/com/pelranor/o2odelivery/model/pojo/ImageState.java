/*
 * Tracks one image as it moves from a local file to an uploaded remote copy. The enum lists the
 * stages, and a new instance always begins at IMAGE_LOCAL. Path, remote URI, status and upload
 * rate are set separately, and nothing ties them together or checks them.
 */
package com.pelranor.o2odelivery.model.pojo;

public class ImageState {

    public enum ImageStatus {
        IMAGE_LOCAL,
        UPLOAD_FAIL,
        UPLOAD_SUCCESS,
        UPLOADING,
    }


    public ImageState() {
        // Starts every image at IMAGE_LOCAL; remoteUri stays null and uploadRate stays 0 until
        // they are set.
        this.imageStatus = ImageStatus.IMAGE_LOCAL;
    }

    private String localPath;
    private String remoteUri;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    private ImageStatus imageStatus;

    public ImageStatus getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(ImageStatus imageStatus) {
        this.imageStatus = imageStatus;
    }

    private int uploadRate;

    public int getUploadRate() {
        return uploadRate;
    }

    /**
     * Any int is accepted; nothing limits the value to a range or links it to the current status.
     */
    public void setUploadRate(int uploadRate) {
        this.uploadRate = uploadRate;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(String remoteUri) {
        this.remoteUri = remoteUri;
    }
}
