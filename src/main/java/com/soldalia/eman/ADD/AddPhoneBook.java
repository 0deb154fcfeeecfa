/*
 * Plain data holder for one saved entry: a row id, a name, a phone number and three rating strings
 * that AddActivity fills from the rating labels and AddPhoneBookHandler maps to and from table
 * columns.
 */
package com.soldalia.eman.ADD;

public class AddPhoneBook {
    int _id;
    String name;
    String phoneNumber;
	String type;
	String typer;
	String typet;

	public String getTyper() {
		return typer;
	}

	public void setTyper(String typer) {
		this.typer = typer;
	}

	public String getTypet() {
		return typet;
	}

	public void setTypet(String typet) {
		this.typet = typet;
	}

	// Constructor
    public AddPhoneBook(){

    }
    // Constructor
    public AddPhoneBook(int id, String name, String _phone_number,String type,String typer,String typet){
        // Used when the id is already known, after an insert or a query.
        this._id = id;
        this.name = name;
        this.phoneNumber = _phone_number;
		this.type =type;
        this.typer =typer;
        this.typet =typet;
    }

    // Constructor
    public AddPhoneBook(String name, String _phone_number,String type,String typer,String typet){
        // _id is left at its default 0; this form is passed to addContact, which omits the id and
        // lets SQLite assign it.
        this.name = name;
        this.phoneNumber = _phone_number;
	    this.type =type;
        this.typer =typer;
        this.typet =typet;

	    }

    // get ID
    public int getID(){
        return this._id;
    }

    // set ID
    public void setID(int id){
        this._id = id;
    }

    // get User Name
    public String getName(){
        return this.name;
    }
    // set User Name
    public void setName(String name){
        this.name = name;
    }

	public String getType(){
		return this.type;
	}

	public void setType(String type){
		this.type = type;
	}

    // get Cellphone
    public String getPhoneNumber(){
        return phoneNumber;
    }

    // set Cellphone
    public void setPhoneNumber(String phone_number){
        this.phoneNumber = phone_number;
    }


}
