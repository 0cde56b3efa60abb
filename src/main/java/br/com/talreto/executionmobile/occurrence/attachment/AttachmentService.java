/*
 * Launches three ways of choosing an attachment image and turns their results into URIs added to
 * an AttachmentAdapter. The three ways are a document picker limited to images, camera capture,
 * and the signature screen. Each open method first asks PermissionManager for permission. If
 * permission is missing, it requests it and returns without launching anything; openCamera then
 * returns null. Each launch uses its own request code, and addResultToAdapter matches that code
 * together with RESULT_OK to choose a branch. For the camera, the image URI is created before
 * launch and returned to the caller. The caller must keep it and pass it back as cameraUri,
 * because the camera branch reads that URI, not the result intent.
 */
package br.com.talreto.executionmobile.occurrence.attachment;

import static android.app.Activity.RESULT_OK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import br.com.talreto.executionmobile.PermissionManager;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.contentresolver.ContentResolverService;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.occurrence.AttachmentAdapter;
import br.com.talreto.executionmobile.signature.SignatureActivity;

import javax.inject.Inject;

import timber.log.Timber;

public final class AttachmentService implements Injectable {
  /**
   * Request codes tell apart which launch a result answers. The result checks run in order
   * gallery, camera, signature, so if two codes were equal only the first matching branch would
   * run.
   */
  private static final int TAKE_PICTURE_REQUEST = 1;
  private static final int PICK_IMAGE_REQUEST = 71;
  private static final int PICK_SIGNATURE_REQUEST = 99;
  private final ContentResolverService contentResolverService;
  private final ModalService modalService;

  @Inject
  AttachmentService(ContentResolverService contentResolverService, ModalService modalService) {
    this.contentResolverService = contentResolverService;
    this.modalService = modalService;
  }

  public void openGallery(Activity activity) {
    Timber.d("Opening gallery from activity %s", activity);
    // Without permission nothing is launched, so the user must start the action again once
    // permission is granted.
    if (userWithoutPermission(activity)) return;

    // The base intent comes from ContentResolverService and is limited to image MIME types here.
    // It is wrapped in a chooser so the user can pick the app.
    Intent photoPickerIntent = contentResolverService.createOpenDocumentIntent();
    photoPickerIntent.setType("image/*");
    activity.startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), PICK_IMAGE_REQUEST);
  }

  public Uri openCamera(Activity activity) {
    Timber.d("Opening camera from activity %s", activity);
    if (userWithoutPermission(activity)) return null;

    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // EXTRA_OUTPUT makes the camera write the picture to this URI. Returning the URI is the only
    // way the caller learns where the photo will be.
    Uri imageUri = contentResolverService.createExternalContentFileUri();
    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    Timber.d("Camera intent: %s", takePictureIntent);
    activity.startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST);
    return imageUri;
  }

  public void openSignature(Activity activity) {
    Timber.d("Opening signature from activity %s", activity);
    if (userWithoutPermission(activity)) return;
    Intent intent = new Intent(activity, SignatureActivity.class);
    activity.startActivityForResult(intent, PICK_SIGNATURE_REQUEST);
  }

  /**
   * Returns true when permission is missing, after having requested it. A new PermissionManager is
   * built on each call.
   */
  private static boolean userWithoutPermission(Activity activity) {
    PermissionManager permissionManager = new PermissionManager();
    boolean userWithoutPermission = !permissionManager.userHasPermission(activity);
    if (userWithoutPermission) {
      permissionManager.requestPermission(activity);
      Timber.d("Requesting permission for storage");
    } else {
      Timber.d("Storage permission granted");
    }
    return userWithoutPermission;
  }

  /**
   * Any result that no branch accepts ends in the not-found modal. That includes a cancelled pick,
   * an unknown request code, or a gallery result with a null URI. For example, requestCode 71 with
   * RESULT_OK but data whose getData() is null falls through to the modal.
   */
  public void addResultToAdapter(Context context, AttachmentAdapter adapter, Uri cameraUri, int requestCode, int resultCode, Intent data) {
    if (isGalleryResult(requestCode, resultCode, data)) {
      Uri imageUri = data.getData();
      Timber.d("attaching gallery result: %s", imageUri);
      adapter.addAttachmentUri(imageUri);
      // A persistable read grant keeps the picked document URI readable after this result is
      // handled.
      contentResolverService.takePersistableUriReadPermission(data.getData());
    } else if (isCameraResult(requestCode, resultCode)) {
      Timber.d("attaching camera result: %s", cameraUri);
      // The camera's result intent is not read. The image sits at the URI that openCamera returned
      // earlier.
      adapter.addAttachmentUri(cameraUri);
    } else if (isSignatureResult(requestCode, resultCode, data)) {
      Uri imageUri = data.getData();
      Timber.d("attaching signature result: %s", imageUri);
      adapter.addAttachmentUri(imageUri);
    } else {
      Timber.d("No image selected");
      showModalImageNotFound(context);
    }
  }

  private void showModalImageNotFound(Context context) {
    modalService.newDialog(context)
        .setMessage(R.string.image_not_found)
        .setTitle(R.string.image_search)
        .setPositiveButton(android.R.string.ok)
        .show();
  }

  /**
   * A result counts as a camera result only when the request code is TAKE_PICTURE_REQUEST and the
   * user confirmed; for example requestCode 1 with RESULT_OK.
   */
  static boolean isCameraResult(int requestCode, int resultCode) {
    return requestCode == TAKE_PICTURE_REQUEST && resultCode == RESULT_OK;
  }

  static boolean isGalleryResult(int requestCode, int resultCode, Intent data) {
    return requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data.getData() != null;
  }

  private static boolean isSignatureResult(int requestCode, int resultCode, Intent data) {
    // Requires a non-null intent, but its URI is passed on without a check.
    return requestCode == PICK_SIGNATURE_REQUEST && resultCode == RESULT_OK && data != null;
  }
}
