package ixlatix.inf.sedudooldmapps.helper

object FileFunction {
    /** Folder for the app's pictures under its external files, the one CameraUtils and the FileProvider use. */
    val IMAGE_DIRECTORY = "/" + CameraUtils.GALLERY_DIRECTORY_NAME
}
