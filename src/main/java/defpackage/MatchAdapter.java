/*
 * Binds a CricketModel's match list to a RecyclerView, one row per match, each showing that
 * match's title. The row count and each bound title are read from the model at the moment the view
 * asks. Each row's click listener starts the match preview screen, passing the row's current
 * adapter position as the "pos" extra.
 */
package defpackage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_MatchPreviewActivity;

/**
 * One row a match, showing its title; tapping row i opens the match preview with "pos" = i.
 */
public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchHolder> {
    public final Context context;
    public final CricketModel model;

    public MatchAdapter(Context context, CricketModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public MatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchHolder(LayoutInflater.from(context).inflate(R.layout.item_match, parent, false));
    }

    @Override
    public void onBindViewHolder(final MatchHolder holder, int position) {
        // position indexes straight into the model's list, and getItemCount keeps it in range.
        holder.title.setText(model.getMatches().get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Cricket_MatchPreviewActivity.class);
                // Read when the row is clicked, not when it is bound, so a row that moved since
                // binding sends its current index. Tapping the second row sends 1.
                intent.putExtra("pos", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return model.getMatches().size();
    }

    public static class MatchHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public MatchHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
