package com.quaredor.SATPrep.libs;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {


    Context mContext;
    RenderScript rs;

    public BlurTransformation(Context context) {
        super();
        mContext = context;
        // One RenderScript context per instance, reused by every transform call.
        rs = RenderScript.create(mContext);
    }


    @Override
    public Bitmap transform(Bitmap source) {

        // Work on a mutable ARGB_8888 copy so the 4-byte U8_4 blur can write its result back into
        // it, leaving the source bitmap unchanged.
        Bitmap blurredBitmap = source.copy(Bitmap.Config.ARGB_8888, true);

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(
                rs,
                blurredBitmap,
                Allocation.MipmapControl.MIPMAP_FULL,
                Allocation.USAGE_SHARED
        );
        // The blur reads from input and writes to a separate allocation of the same type and size.
        Allocation output = Allocation.createTyped(rs, input.getType());

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);

        // Set the blur radius
        script.setRadius(15f);

        // Start the ScriptIntrinsicBlur
        script.forEach(output);

        // Copy script result into bitmap
        output.copyTo(blurredBitmap);
        input.destroy();
        output.destroy();
        script.destroy();

        return blurredBitmap;
    }

    @Override
    public String key() {
        // The same key is returned for every instance, since the radius is fixed at 15.
        return "blur";
    }
}
