/*
 * Sets per-item spacing for a grid RecyclerView, with the rule chosen by layoutMode 1 to 5. Each
 * item's column comes from its adapter position modulo spanCount; spacing sets the horizontal gaps
 * and edgeSpacing the vertical ones. Any other layoutMode leaves the offsets as the base class set
 * them.
 */
package en.ai.spokenenglishtalk.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public int edgeSpacing;
    public int layoutMode;

    public GridSpacingItemDecoration(int spanCount,int spacing,int edgeSpacing,int layoutMode) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.layoutMode = layoutMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be positive, because 0 would divide by zero here.
        int column = position % spanCount;

        if (layoutMode == 3){
            // Edge columns get full spacing on their outer side. With spanCount 3 and spacing 30,
            // left/right are 30/10, 20/20 and 10/30, so every gap and both edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = edgeSpacing;
            }
            outRect.bottom = edgeSpacing;
        }else if(layoutMode == 4) {
            // Every item gets spacing on its right, the last column included; rows after the first
            // get edgeSpacing above.
            outRect.right = spacing;
            if (position >= spanCount) {
                outRect.top = edgeSpacing;
            }
        }else if(layoutMode == 5)
        {
            // With spanCount 4 and spacing 20, columns 0 and 1 get 20 on the right, column 2 gets
            // 10 and column 3 none, in every row.
            if(position + 1 < spanCount){
                // 第一行
                if((position + 1) == spanCount -1 )
                {
                    outRect.right = spacing/2;
                }else {
                    outRect.right = spacing;
                }
            }else if ((position + 1) % spanCount != 0) {
                // 其余行，(position + 1) 为 spanCount 的倍数时不设右间距
                if((position + 1+1) % spanCount == 0)
                {
                    outRect.right = spacing/2;
                }else
                {
                    outRect.right = spacing;
                }
            }

            if (position >= spanCount) {
                outRect.top = edgeSpacing;
            }
        }else
        if (layoutMode == 1) {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount ;
            // spacing - (column + 1) *((1f /    spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // With spanCount 3 and spacing 30, left/right are 0/20, 10/10 and 20/0, so inner gaps
            // are 30 and outer edges 0; only the first row gets edgeSpacing on top, and every row
            // gets it below.
            if (position < spanCount) {
                outRect.top = edgeSpacing;
            }
            outRect.bottom = edgeSpacing;
        } else if (layoutMode == 2) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount;
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;
            // Mode 2 splits horizontally like mode 3, with full spacing at both edges; vertically,
            // only rows after the first get edgeSpacing, above them, and no row gets a bottom gap.
            if (position >= spanCount) {
                outRect.top = edgeSpacing;
            }
        }
    }
}
