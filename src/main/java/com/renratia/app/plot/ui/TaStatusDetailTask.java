/*
 * Runs one of four static steps, all on one nested class of TaStatusDetailUI, against the screen
 * captured at construction.
 */
package com.renratia.app.plot.ui;

/** Steps posted while the status detail data loads; {@code type} selects the step. */
public final class TaStatusDetailTask implements Runnable {

    public final int type;

    public final TaStatusDetailUI ui;

    public TaStatusDetailTask(TaStatusDetailUI taStatusDetailUI, int type) {
        this.type = type;
        this.ui = taStatusDetailUI;
    }

    @Override
    public final void run() {
        // Types 0, 1 and 2 select the first three steps; 3 or any unlisted value runs the fourth.
        // The captured screen is the only value each step receives.
        switch (this.type) {
            case 0:
                TaStatusDetailUI$getData$1.runFirstStep(this.ui);
                return;
            case 1:
                TaStatusDetailUI$getData$1.runSecondStep(this.ui);
                return;
            case 2:
                TaStatusDetailUI$getData$1.runThirdStep(this.ui);
                return;
            default:
                TaStatusDetailUI$getData$1.runFourthStep(this.ui);
                return;
        }
    }
}
