/*
 * Shows dictionary definitions for one English word passed in the launching intent. onCreate shows
 * a loading dialog and starts RetrieveDefinitionsTask, which fetches the Collins dictionary page
 * with Jsoup and builds a numbered definition list in txt. Results reach the screen only through
 * the dialog's cancel listener, which copies txt into txtView or shows the connection error when
 * exist is false. For that reason the task must finish writing txt before it cancels the dialog.
 */
package ru.torvetra.escribien;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ParsWord extends Activity
{
	public int k = 1;
	public ProgressDialog progressDialog;
	/**
	 * Cleared when the page cannot be fetched; both dialog listeners read it to choose between
	 * closing, showing results and showing the error.
	 */
	public Boolean exist = true;
	public String txt = "";
	public TextView txtView;
	public static Bundle extras;
	public static String Word;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.parseword);

		exist = true;
		progressDialog = ProgressDialog.show(this, "", getString(R.string.loading));
		// Back cancels the dialog, but the activity closes only while no fetch failure has been
		// recorded, so after a failure the user stays on the error message.
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK)
				{
					progressDialog.cancel();
					if(exist == true) finish();
				}
				return false;
			}
		});
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface dialog)
			{
				txtView.setText(txt);
				if(exist == false)
				{
					Toast.makeText(getApplicationContext(), getString(R.string.internet), Toast.LENGTH_SHORT).show();
					txtView.setText(getString(R.string.internet));
				}
			}
		});
		extras = getIntent().getExtras();
		// The launching intent must carry the word under the key "Word"; it is kept in a static
		// field that the task and the button both read.
		Word = extras.getString("Word");
		Button goword = findViewById(R.id.goword);
		TextView word = findViewById(R.id.word);
		txtView = findViewById(R.id.txt);
		word.setText(Word);
		goword.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Uri address = Uri.parse("http://www.collinsdictionary.com/dictionary/english/" + Word);
				Intent openlink = new Intent(Intent.ACTION_VIEW, address);
				startActivity(openlink);
			}
		});
		new RetrieveDefinitionsTask().execute("http://www.collinsdictionary.com/dictionary/english/" + Word);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	class RetrieveDefinitionsTask extends AsyncTask<String, Void, Long>
	{
		/**
		 * The urls argument is not read; the address is rebuilt from Word. Definitions whose text
		 * begins with "(" are skipped without using a number, so spans "(informal) ...", "a dog",
		 * "a cat" give "\n1) a dog\n2) a cat". With no matching spans, txt stays empty and exist
		 * stays true, so the screen shows an empty text.
		 */
		protected Long doInBackground(String... urls)
		{
			Document doc = null;
			try
			{
				doc = Jsoup.connect("http://www.collinsdictionary.com/dictionary/english/" + Word).get();
			}
			catch(IOException e)
			{
				exist = false;
				if(progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
			}
			if(doc != null)
			{
				txt = "";
				k = 1;

				// Collect numbered definitions, skipping those that start with "("
				if(doc.select("span[class=def]").size() != 0)
				{
					for(int i = 0; i < doc.select("span[class=def]").size(); i++)
					{
						if(!doc.select("span[class=def]").get(i).text().startsWith("("))
						{
							txt = txt + "\n" + k + ")" + " " + doc.select("span[class=def]").get(i).text();
							k++;
						}
					}
				}
			}
			else
			{
				exist = false;
				if(progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
			}
			if(progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
			return null;
		}

		protected void onPostExecute(Long feed)
		{

		}
	}

}
