/*
 * Stand-in for the com.mask.util.barcode library, which no registry serves: only the members
 * this project calls. The bars are encoded by ZXing (com.google.zxing:core) as Code 128.
 */
package com.mask.util.barcode;

import com.google.zxing.oned.Code128Writer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints the Code 128 bars of code, centred on a white ground. Set the size (width x height)
 * before painting; where the bars do not fit that width, painting widens the component to fit,
 * so a second paint at the new size shows them whole.
 */
public class BarCode extends Canvas {

    private static final int MARGIN = 10;

    public String code = "";
    public int width = 220;
    public int height = 60;

    public void paint(Graphics g) {
        boolean[] bars = new Code128Writer().encode(code);
        Dimension size = getSize();
        int module = Math.max(1, (size.width - 2 * MARGIN) / bars.length);
        int barsWidth = bars.length * module;
        if (barsWidth + 2 * MARGIN > size.width) {
            setSize(barsWidth + 2 * MARGIN, size.height);
        }
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size.width, size.height);
        g.setColor(Color.BLACK);
        int x = (size.width - barsWidth) / 2;
        for (int i = 0; i < bars.length; i++) {
            if (bars[i]) {
                g.fillRect(x + i * module, MARGIN / 2, module, size.height - MARGIN);
            }
        }
    }
}
