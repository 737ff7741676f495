/*
 * Shows the user's payment requests in a RecyclerView and lets each one be deleted on the server.
 * Each row shows amount, payment mode, type, status, formatted time, payment info and decline
 * reason from MYREQUEST_LIST. Pressing a row's delete view builds a confirmation dialog.
 * Confirming calls delete with that row's prid, which checks the network, shows the shared
 * progress dialog and sends the request through DeleteMyReqRequest with this adapter as
 * RequestListener. The answer comes back in onStatus, which hides the progress dialog, notifies
 * the DeleteListener on success and builds a styled dialog with the server message.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.MyRequestsListBean;
import com.misaria.requestmanager.DeleteMyReqRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is its own RequestListener, so delete can pass itself to the request class and
 * receive the result in onStatus.
 */
public class MyRequestsAdapter extends RecyclerView.Adapter<MyRequestsAdapter.MyViewHolder>
		implements RequestListener {
	public static final String TAG = MyRequestsAdapter.class.getSimpleName();
	public final Context CONTEXT;
	public LayoutInflater LAYOUT_INFLATER;
	/**
	 * Holds the caller's list itself, not a copy, so getItemCount and binding follow whatever the
	 * caller puts in it.
	 */
	public List<MyRequestsListBean> MYREQUEST_LIST;
	public DeleteListener _deleteListener;
	public CoordinatorLayout coordinatorLayout;
	public Snackbar snackbar;
	public Toolbar toolbar;
	public List<MyRequestsListBean> arraylist;
	/**
	 * One progress dialog per adapter, shared by delete and onStatus through showDialog and
	 * hideDialog.
	 */
	public ProgressDialog pDialog;
	public List<MyRequestsListBean> loadlist;
	public int Size = 0;
	public RequestListener _requestListener;
	public SessionManager session;

	public MyRequestsAdapter(final Context context, List<MyRequestsListBean> myreqestlist, DeleteListener deleteListener) {
		CONTEXT = context;
		MYREQUEST_LIST = myreqestlist;
		// Stored so delete can pass this adapter as the callback target for the server request.
		_requestListener = this;
		_deleteListener = deleteListener;
		session = new SessionManager(context);
		pDialog = new ProgressDialog(context);
		// Not cancellable, so the user cannot dismiss the spinner while a delete is pending; only
		// hideDialog, called from onStatus, closes it.
		pDialog.setCancelable(false);
		LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// arraylist and loadlist are new lists filled with the bean objects MYREQUEST_LIST held at
		// construction; later additions or removals in the caller's list do not reach them.
		arraylist = new ArrayList<MyRequestsListBean>();
		arraylist.addAll(MYREQUEST_LIST);

		loadlist = new ArrayList<MyRequestsListBean>();
		loadlist.addAll(MYREQUEST_LIST);
	}

	public MyRequestsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated from the parent's context with attachToRoot false, because RecyclerView
		// attaches the item view itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_myreq, parent, false);
		return new MyRequestsAdapter.MyViewHolder(itemView);
	}

	/**
	 * An inner, non-static class, so its click handler can reach CONTEXT, MYREQUEST_LIST and
	 * delete of the enclosing adapter.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		public TextView amt, mode, type, status, time, delete, info, declinereason;
		public MyViewHolder(View view) {
			super(view);
			amt = view.findViewById(R.id.amt);
			mode = view.findViewById(R.id.mode);
			type = view.findViewById(R.id.type);
			status = view.findViewById(R.id.status);
			time = view.findViewById(R.id.time);
			info = view.findViewById(R.id.info);
			declinereason = view.findViewById(R.id.declinereason);
			delete = view.findViewById(R.id.delete);
			// The holder registers itself as the click listener once, at creation; onClick then
			// works out which row was pressed.
			view.findViewById(R.id.delete).setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			try {
				int i = v.getId();
				// Only the delete view has this listener, but the id is still checked before
				// anything is done.
				if (i == R.id.delete) {
					new FancyAlertDialogs.Builder(CONTEXT)
							.setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
							.setTitle(CONTEXT.getString(R.string.are))
							.setMessage(CONTEXT.getString(R.string.delete_my))
							.setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
							.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
							.setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
							.setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
							.setAnimation(Animation.POP)
							.isCancellable(false)
							.setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
							.OnPositiveClicked(new FancyAlertDialogListener() {
								@Override
								public void OnClick() {
									// The row is read through getAdapterPosition when Yes is
									// pressed, not at bind time, so the prid sent belongs to the
									// row the holder shows at that moment.
									delete(MYREQUEST_LIST.get(getAdapterPosition()).getPrid());
								}
							})
							.OnNegativeClicked(new FancyAlertDialogListener() {
								@Override
								public void OnClick() {

								}
							})
							.build();

				}
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().log(TAG);
				FirebaseCrashlytics.getInstance().recordException(e);
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onBindViewHolder(final MyRequestsAdapter.MyViewHolder holder, final int position) {
		try {
			// Guards against an empty list before indexing by position.
			if (MYREQUEST_LIST.size() > 0 && MYREQUEST_LIST != null) {
				holder.amt.setText(AppConfig.RUPEE_SIGN + (MYREQUEST_LIST.get(position).getAmt()));
				holder.mode.setText(MYREQUEST_LIST.get(position).getPaymentmode());
				holder.type.setText(MYREQUEST_LIST.get(position).getType());
				holder.status.setText(MYREQUEST_LIST.get(position).getStatus());

				try {
					// The timestamp arrives as text, and the literal string "null" is shown as it
					// is instead of being parsed.
					if (!MYREQUEST_LIST.get(position).getTimestamp().equals("null")) {
						Date date;
						String dateStr = MYREQUEST_LIST.get(position).getTimestamp();
						// Parses the server form, a date, then 'T', then hours:minutes:seconds. It
						// rewrites it as day, full month name and two-digit year on one line, with
						// the time on the next. Both formats use the device's default locale.
						SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
						date = curFormater.parse(dateStr);
						SimpleDateFormat postFormater = new SimpleDateFormat("dd MMMM yy\nHH:mm:ss");
						String _date = postFormater.format(date);
						holder.time.setText(_date);
					} else {
						holder.time.setText(MYREQUEST_LIST.get(position).getTimestamp());
					}
				} catch (Exception e) {
					// A parse failure or any other error here falls back to the raw timestamp
					// text. The error is logged, and the rest of the row still binds.
					holder.time.setText(MYREQUEST_LIST.get(position).getTimestamp());
					FirebaseCrashlytics.getInstance().log(TAG);
					FirebaseCrashlytics.getInstance().recordException(e);
					e.printStackTrace();
				}
				holder.info.setText(MYREQUEST_LIST.get(position).getPaymentinfo());
				holder.declinereason.setText(MYREQUEST_LIST.get(position).getDeclinereason());
				// Stores the bound position on the delete view; the click path reads the position
				// from getAdapterPosition instead.
				holder.delete.setTag(position);
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return MYREQUEST_LIST.size();
	}

	/**
	 * Sends the delete for one request id. The result is delivered to onStatus, the only place
	 * that hides the progress dialog shown here.
	 */
	public final void delete(String _prid) {
		try {
			// With no connection nothing is sent and no progress dialog is shown; a no-internet
			// warning dialog is built instead.
			if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
				pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
				showDialog();
				Map<String, String> params = new HashMap<>();
				// The request holds the user's API token, the prid and the format value, each
				// under a parameter name supplied by SessionManager.
				params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
				params.put(session.PARAM_PRID(), _prid);
				params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

				// The URL is the domain, then the version segment, then the list-delete path, all
				// from SessionManager, joined with no separator added here.
				DeleteMyReqRequest.getInstance(CONTEXT).serverRequest
						(_requestListener, session.getDomain() + session.getV5()
								+ session.MYPAYMENTREQUEST_LISTDELETE_URL(), params);

			} else {
				new FancyAlertDialogs.Builder(CONTEXT)
						.setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
						.setTitle(CONTEXT.getString(R.string.oops))
						.setMessage(CONTEXT.getString(R.string.no_internet_connection))
						.setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
						.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
						.setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
						.setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
						.setAnimation(Animation.POP)
						.isCancellable(false)
						.setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
						.OnPositiveClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.OnNegativeClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.build();
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Callback for the delete request. status_code is compared exactly and is case-sensitive.
	 * SUCCESS, FAILED and ERROR each have their own branch, any other code gets the warning
	 * dialog, and every branch shows the server message.
	 */
	@Override
	public void onStatus(String status_code, String message) {
		try {
			// The dialog is hidden first, before any branch, so the spinner closes whatever the
			// outcome, even if building a dialog below throws.
			hideDialog();

			if (status_code.equals("SUCCESS")) {
				// The adapter does not remove the row from MYREQUEST_LIST itself; it only calls
				// the DeleteListener, with all three arguments null.
				_deleteListener.onDelete(null, null, null);
				new FancyAlertDialogs.Builder(CONTEXT)
						.setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))  //Don't pass R.color.colorvalue
						.setTitle(CONTEXT.getString(R.string.success))
						.setMessage(message)
						.setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
						.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
						.setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
						.setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))  //Don't pass R.color.colorvalue
						.setAnimation(Animation.POP)
						.isCancellable(false)
						.setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_success), Icon.Visible)
						.OnPositiveClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.OnNegativeClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.build();
			} else if (status_code.equals("FAILED")) {
				// FAILED gets the FAILED colour and the failure icon; the ERROR branch and unknown
				// codes share the warning colour and icon.
				new FancyAlertDialogs.Builder(CONTEXT)
						.setBackgroundColor(Color.parseColor(AppConfig.FAILED))  //Don't pass R.color.colorvalue
						.setTitle(CONTEXT.getString(R.string.oops))
						.setMessage(message)
						.setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
						.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
						.setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
						.setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))  //Don't pass R.color.colorvalue
						.setAnimation(Animation.POP)
						.isCancellable(false)
						.setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_failed), Icon.Visible)
						.OnPositiveClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.OnNegativeClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.build();
			} else if (status_code.equals("ERROR")) {
				new FancyAlertDialogs.Builder(CONTEXT)
						.setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
						.setTitle(CONTEXT.getString(R.string.oops))
						.setMessage(message)
						.setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
						.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
						.setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
						.setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
						.setAnimation(Animation.POP)
						.isCancellable(false)
						.setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
						.OnPositiveClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.OnNegativeClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.build();
			} else {
				new FancyAlertDialogs.Builder(CONTEXT)
						.setBackgroundColor(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
						.setTitle(CONTEXT.getString(R.string.oops))
						.setMessage(message)
						.setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
						.setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))  //Don't pass R.color.colorvalue
						.setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
						.setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))  //Don't pass R.color.colorvalue
						.setAnimation(Animation.POP)
						.isCancellable(false)
						.setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
						.OnPositiveClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}})
						.OnNegativeClicked(new FancyAlertDialogListener() {
							@Override
							public void OnClick() {

							}
						})
						.build();
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	/**
	 * The isShowing guard stops repeated delete calls from showing the same dialog twice.
	 */
	public final void showDialog() {
		if (!pDialog.isShowing())
			pDialog.show();
	}

	/**
	 * Dismisses only when the dialog is showing, so onStatus can call this even when no spinner
	 * was shown.
	 */
	public final void hideDialog() {
		if (pDialog.isShowing())
			pDialog.dismiss();
	}

}
