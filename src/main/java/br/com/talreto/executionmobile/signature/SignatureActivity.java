/*
 * Lets the user draw a signature, turns the layout's buttons on once something is drawn and off
 * when the pad is cleared, and on save stores the drawing as an image in the media store. On
 * success the stored image's URI goes back to the caller as the result data with RESULT_OK and the
 * activity finishes. On failure a dialog is shown and the activity stays open, so the user can try
 * again.
 */
package br.com.talreto.executionmobile.signature;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.ActivitySignatureBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.modal.ModalService;

import com.github.gcacace.signaturepad.views.SignaturePad;

import javax.inject.Inject;

import timber.log.Timber;

public class SignatureActivity extends AppCompatActivity implements Injectable {

    /**
     * Set by SignatureActivity_MembersInjector and used by showModalSignatureNotSaved to build the
     * error dialog.
     */
    @Inject
    ModalService modalService;

    private ActivitySignatureBinding binding;
    private SignaturePad signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creating binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);

        // Configuring binding and signature pad
        configureBinding();
        // The clear listener set in configureBinding reads signaturePad only when clicked, so
        // setting up the pad after the binding is fine.
        configureSignaturePad();
    }

    private void configureSignaturePad() {
        signaturePad = findViewById(R.id.signature_pad);
        // onSigned fires when a stroke is completed and onClear when the pad is emptied, so the
        // buttons' enabled state follows whether there is anything to save.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() { }

            @Override
            public void onSigned() {
                binding.setEnableButtons(true);
            }

            @Override
            public void onClear() {
                binding.setEnableButtons(false);
            }
        });
    }

    private void configureBinding() {
        binding.setOnSaveListener(view -> saveSignature());
        binding.setOnClearListener(view -> signaturePad.clear());
    }

    private void saveSignature() {
        Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
        addJpgSignatureToGallery(signatureBitmap);
    }

    private void addJpgSignatureToGallery(Bitmap signature) {
        ContentResolver contentResolver = getContentResolver();
        // insertImage returns null when the image cannot be written; each successful call adds a
        // new gallery entry titled and described "signature", so saving twice gives two entries.
        String url = MediaStore.Images.Media.insertImage(contentResolver, signature,
                "signature", "signature");

        if(url == null) {
            Timber.w("Error saving image");
            showModalSignatureNotSaved(this);
            return;
        } else {
            Timber.d("Image saved at %s", url);
        }

        // The content URI returned by the media store is what the caller receives as the intent
        // data.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showModalSignatureNotSaved(Context context) {
        modalService.newDialog(context)
                .setMessage(R.string.image_not_found)
                .setTitle(R.string.image_search)
                .setPositiveButton(android.R.string.ok)
                .show();
    }
}
